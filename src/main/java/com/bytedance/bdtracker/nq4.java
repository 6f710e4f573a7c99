package com.bytedance.bdtracker;

/**
 * The idiom quiz's ad-unit ids.
 */
public class nq4 {

    // reward video that adds tries
    public static String a() {
        return "idiom_reward_video";
    }

    // banner feed, on the screen and in its dialogs
    public static String b() {
        return "idiom_banner";
    }

    // feed of the lucky box's empty boxes
    public static String c() {
        return "idiom_box_feed";
    }

    // full-screen feed after an award
    public static String d() {
        return "idiom_full";
    }

    // feed of the lucky box's empty red packets
    public static String g() {
        return "idiom_packet_feed";
    }
}
