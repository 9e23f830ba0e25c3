/*
 * Process-wide holder, created on first getInstance call, that forwards string reads and writes to
 * a StringStore. A DefaultStringStore is created on first use, and callers pass a Context on every
 * call.
 */
package app.init;

import android.content.Context;

import storage.DefaultStringStore;
import storage.StringStore;

public class SettingsStore {
	private StringStore delegate;

	private static SettingsStore instance;

	public static SettingsStore getInstance() {
		if (instance == null) {
			instance = new SettingsStore();
		}
		return instance;
	}

	public String getString(Context context, String key) {
		if (delegate == null) {
			delegate = new DefaultStringStore();
		}
		return delegate.getString(context, key);
	}

	public void putString(Context context, String key,
			String value) {
		if (delegate == null) {
			delegate = new DefaultStringStore();
		}
		delegate.putString(context, key, value);
	}
}
