/*
 * Sets up app-wide state at start: opens the settings store before any screen reads it and records
 * the screen density in Constant.
 */
package com.dormelin.weeye;

import android.app.Application;

import com.fenrofen.base.common.Constant;
import com.fenrofen.sdk.utils.MMKVUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKVUtil.init(this);
        Constant.densityDpi = getResources().getDisplayMetrics().densityDpi;
    }
}
