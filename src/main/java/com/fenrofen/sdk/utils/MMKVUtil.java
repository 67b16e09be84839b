/*
 * Stores boolean settings in the private SharedPreferences file "mmkv". Every getter and setter
 * uses the static preferences field, so calling any of them before init throws a
 * NullPointerException.
 */
package com.fenrofen.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in SharedPreferences. The application calls init first.
 */
public class MMKVUtil {
    public static final String ENTER_CODE_REFRESH = "enter_code_refresh";
    public static final String ADD_DEVICE_VOICE_OPEN = "add_device_voice_open";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void setData(String key, boolean value) {
        // apply writes to disk in the background; the new value can be read at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
