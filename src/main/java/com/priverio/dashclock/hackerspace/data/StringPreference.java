/*
 * Each get reads SharedPreferences directly, so nothing is cached here; set uses apply, which
 * updates memory at once and saves to disk in the background, and putting null removes the key.
 */
package com.priverio.dashclock.hackerspace.data;

import android.content.SharedPreferences;

/**
 * One string kept in SharedPreferences under a key; null while it was never set.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
