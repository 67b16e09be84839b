package com.fenrofen.base.util.statistic;

import android.content.Context;

import com.fenrofen.sdk.utils.Logger;

/**
 * Records usage events by their event codes.
 */
public class StatInterface {
    private static final String TAG = "StatInterface";
    private static final StatInterface INSTANCE = new StatInterface();

    public static StatInterface getInstance() {
        return INSTANCE;
    }

    /** The context may be null: the code alone is recorded. */
    public void addData(Context context, String eventCode) {
        Logger.i(TAG, "event " + eventCode);
    }
}
