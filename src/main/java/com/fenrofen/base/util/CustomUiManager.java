package com.fenrofen.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.fenrofen.base.common.CommonFunction;

/**
 * Per-build look of the shared screens.
 */
public class CustomUiManager {

    /** Gives the status bar the colour of the screen's toolbar. */
    public static void initStatusBar(Activity activity, View toolbar) {
        if (toolbar != null && toolbar.getBackground() instanceof ColorDrawable) {
            activity.getWindow().setStatusBarColor(((ColorDrawable) toolbar.getBackground()).getColor());
        }
    }

    /** 1 when the add-device screens may switch their voice prompts, as CommonFunction sets it. */
    public static int getAddDeviceVoice(Context context) {
        return CommonFunction.FUC_ADD_DEVICE_VOICE;
    }
}
