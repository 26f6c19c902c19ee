/*
 * Stores the app's settings as ints, strings and booleans in one private SharedPreferences file.
 * Every put commits before it returns, and every get returns a fixed default for a key that was
 * never written.
 */
package com.lge.media.lgbluetoothremote;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one shared preferences file.
 */
public class FileInOut {
	static final String PREFERENCE_NAME = "LGBluetoothRemote";

	private SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public void putSharedPreference(Context context, String key, int value) {
		// commit() writes synchronously, so the value is on disk even if the process ends right
		// after.
		preferences(context).edit().putInt(key, value).commit();
	}

	public void putSharedPreference(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}

	public void putSharedPreference(Context context, String key, boolean value) {
		preferences(context).edit().putBoolean(key, value).commit();
	}

	// null when the key was never written
	public String getSharedPreference(Context context, String key) {
		return preferences(context).getString(key, null);
	}

	// 0 when the key was never written
	public int getIntSharedPreference(Context context, String key) {
		return preferences(context).getInt(key, 0);
	}

	public boolean getBooleanSharedPreference(Context context, String key) {
		// false when the key was never written.
		return preferences(context).getBoolean(key, false);
	}
}
