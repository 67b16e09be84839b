/*
 * Declares what the install-doorbell presenter calls back on its screen.
 */
package com.elvifen.module_add_device.contract;

public interface PrepInstallBellContract {

    interface View {
        void initData();

        void switchSoundIcon(boolean isOpen);
    }
}
