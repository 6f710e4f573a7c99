package com.bytedance.bdtracker;

/**
 * Ad-unit ids per lottery; the format is a hidden string.
 */
public class AdKeys {

    public static String forLottery(String id) {
        return String.format(TextDecoder.decode(""), id);
    }
}
