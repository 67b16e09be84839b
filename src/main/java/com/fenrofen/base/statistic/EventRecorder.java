package com.fenrofen.base.statistic;

import com.fenrofen.base.util.statistic.StatInterface;

/**
 * Named user events, each handed to StatInterface under its event code.
 */
public class EventRecorder {
    public static final String ENTER_QR_SHOW_TO_ADD_DEVICE = "020601";

    public static void recordEnterQRShowToAddDevice() {
        StatInterface.getInstance().addData(null, ENTER_QR_SHOW_TO_ADD_DEVICE);
    }
}
