package com.bytedance.bdtracker;

import app.util.PreferenceUtils;

public class tu4 {
    public static String a(String key, String def) {
        return PreferenceUtils.getString(key, def);
    }

    public static int a(String key, int def) {
        return PreferenceUtils.getInt(key, def);
    }

    public static Long a(String key, long def) {
        return PreferenceUtils.getLong(key, def);
    }

    public static boolean a(String key, boolean def) {
        return PreferenceUtils.getBoolean(key, def);
    }

    public static void b(String key, String value) {
        PreferenceUtils.putString(key, value);
    }

    public static void b(String key, int value) {
        PreferenceUtils.putInt(key, value);
    }

    public static void b(String key, long value) {
        PreferenceUtils.putLong(key, value);
    }

    public static void b(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }
}
