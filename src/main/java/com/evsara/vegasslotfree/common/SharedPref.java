/*
 * Every read and write fetches the default preferences again through the engine director's
 * activity, so the director must already be attached to an activity. Writes go through apply,
 * which updates the in-memory copy at once, so a get straight after a put already sees the new
 * value while the disk write completes later.
 */
package com.evsara.vegasslotfree.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.cocos2d.nodes.CCDirector;

/**
 * The game's settings and counters, kept in the app's default SharedPreferences (the store from
 * which the layers also read "isAdRemoved").
 */
public class SharedPref {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(CCDirector.sharedDirector().getActivity());
    }

    public static int getIntValue(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putValue(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
