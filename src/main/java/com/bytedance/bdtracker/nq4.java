package com.bytedance.bdtracker;

/**
 * The idiom quiz's ad-unit ids; each is a hidden string.
 */
public class nq4 {

    // reward video that adds tries
    public static String a() {
        return fh4.a("");
    }

    // banner feed, on the screen and in its dialogs
    public static String b() {
        return fh4.a("");
    }

    // feed of the lucky box's empty boxes
    public static String c() {
        return fh4.a("");
    }

    // full-screen feed after an award
    public static String d() {
        return fh4.a("");
    }

    // feed of the lucky box's empty red packets
    public static String g() {
        return fh4.a("");
    }
}
