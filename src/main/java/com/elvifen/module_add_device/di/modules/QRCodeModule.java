/*
 * Supplies the QR code screen as QRCodeContract.View, so Dagger builds QRCodePresenter around the
 * screen that constructs this module.
 */
package com.elvifen.module_add_device.di.modules;

import com.elvifen.module_add_device.contract.QRCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QRCodeModule {
    private final QRCodeContract.View view;

    public QRCodeModule(QRCodeContract.View view) {
        this.view = view;
    }

    @Provides
    QRCodeContract.View provideView() {
        return view;
    }
}
