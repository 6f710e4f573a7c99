package com.bytedance.bdtracker;

/**
 * Preference keys: d the number of friends the user invited, as the friend list last showed it.
 */
public class mm4 {
    public static final String d = "sp_invited_friend_count";
}
