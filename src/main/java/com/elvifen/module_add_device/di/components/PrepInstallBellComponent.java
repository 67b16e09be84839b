/*
 * Dagger component that fills the install-doorbell screen's @Inject fields, taking the view from
 * the module the screen passes in.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.PrepInstallBellModule;
import com.elvifen.module_add_device.view.PrepInstallBellActivity;

import dagger.Component;

@Component(modules = PrepInstallBellModule.class)
public interface PrepInstallBellComponent {
    void inject(PrepInstallBellActivity activity);
}
