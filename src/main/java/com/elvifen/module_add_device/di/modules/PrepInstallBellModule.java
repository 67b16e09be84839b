/*
 * Hands the screen's own view to Dagger, so the presenter the component builds calls back to the
 * same screen that created this module.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.PrepInstallBellContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PrepInstallBellModule {
    private final PrepInstallBellContract.View view;

    public PrepInstallBellModule(PrepInstallBellContract.View view) {
        this.view = view;
    }

    @Provides
    PrepInstallBellContract.View provideView() {
        return view;
    }
}
