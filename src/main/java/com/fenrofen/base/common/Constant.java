package com.fenrofen.base.common;

/**
 * Values set at run time and the extras keys that the add-device screens hand on.
 */
public class Constant {
    /** Shows the secret-code entry on the QR code screen. */
    public static boolean isOpenSecret = false;
    /** The screen's density, set by the application at start from its display metrics. */
    public static int densityDpi = 0;

    public static final String WIFI_NAME = "wifiName";
    public static final String WIFI_PWD = "wifiPwd";
    public static final String QR_TOKEN = "qrToken";
}
