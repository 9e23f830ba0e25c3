/*
 * Backs StringStore with one SharedPreferences file that holds every key. Reads default to an
 * empty string, so a key never set cannot be told apart from one stored as empty.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A StringStore in the app's private SharedPreferences; a key never stored reads as "".
 */
public class DefaultStringStore implements StringStore {
    private static final String PREFS_NAME = "settings_store";

    @Override
    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    @Override
    public void putString(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk later, so a getString
        // straight after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
