/*
 * Stores any value as its String.valueOf text in the private preferences file share_data, so null
 * is stored as "null". apply writes in the background.
 */
package com.xu.xbase.tools;

import android.content.Context;

public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).apply();
    }
}
