/*
 * Stand-in for MMKV (com.tencent:mmkv 1.2.14 is served, but needs Android native libraries that
 * can't load here): the default key-value store, kept in the SharedPreferences file "mmkv_default".
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    public static final String DEFAULT_PREFERENCES = "mmkv_default";

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Binds MMKV to the app; returns MMKV's root folder, as the real one does (unused here). */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            defaultInstance = null;
        }
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences(DEFAULT_PREFERENCES, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** Removes every key. */
    public void clearAll() {
        preferences.edit().clear().commit();
    }
}
