package com.bytedance.bdtracker;

public class fh4 {
    /**
     * Hidden strings: the text is handed back as it is written.
     */
    public static String a(String s) {
        return s;
    }
}
