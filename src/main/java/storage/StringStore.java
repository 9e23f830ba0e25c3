/*
 * Key-to-string storage contract; callers pass a Context on every read and write.
 */
package storage;

import android.content.Context;

/**
 * Strings kept on the device under a key.
 */
public interface StringStore {
    String getString(Context context, String key);

    void putString(Context context, String key, String value);
}
