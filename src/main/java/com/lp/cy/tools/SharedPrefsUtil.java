/*
 * Reads and writes single settings in the private preferences file cy_prefs, looking the file up
 * by name on each call so that callers keep no handle.
 */
package com.lp.cy.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in one SharedPreferences file.
 */
public class SharedPrefsUtil {

    private static final String NAME = "cy_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getValue already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A null value removes the key.
     */
    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
