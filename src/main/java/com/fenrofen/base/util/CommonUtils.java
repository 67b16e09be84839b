package com.fenrofen.base.util;

import android.content.Context;

public class CommonUtils {

    /** The language code of the current locale, such as "zh", "it" or "en". */
    public static String getLangType(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
