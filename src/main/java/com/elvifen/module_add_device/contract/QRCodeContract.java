/*
 * Declares the QR code presenter's callbacks: the token request's outcome first, then the finished
 * image.
 */
package com.elvifen.module_add_device.contract;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface QRCodeContract {

    interface View {
        void initData(Bundle savedInstanceState);

        void showGetQRCodeToken(boolean isSuccess);

        void showQRCode(Bitmap image);
    }
}
