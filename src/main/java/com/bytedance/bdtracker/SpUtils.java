package com.bytedance.bdtracker;

import app.util.PreferenceUtils;

public class SpUtils {
    public static String getString(String key, String def) {
        return PreferenceUtils.getString(key, def);
    }

    public static void putString(String key, String value) {
        PreferenceUtils.putString(key, value);
    }

    public static int getInt(String key, int def) {
        return PreferenceUtils.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        PreferenceUtils.putInt(key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return PreferenceUtils.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }
}
