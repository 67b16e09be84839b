/*
 * Dagger component injecting the QR code screen, with its view taken from QRCodeModule.
 */
package com.elvifen.module_add_device.di.components;

import com.elvifen.module_add_device.di.modules.QRCodeModule;
import com.elvifen.module_add_device.view.QRCodeActivity;

import dagger.Component;

@Component(modules = QRCodeModule.class)
public interface QRCodeComponent {
    void inject(QRCodeActivity activity);
}
