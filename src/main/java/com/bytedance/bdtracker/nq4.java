package com.bytedance.bdtracker;

/**
 * The idiom quiz's ad units.
 */
public class nq4 {
    /**
     * Reward video that adds tries.
     */
    public static String a() {
        return "idiom_video";
    }

    /**
     * Banner feed at the bottom of the screen and in its dialogs.
     */
    public static String b() {
        return "idiom_banner";
    }

    /**
     * Feed of the lucky box's empty boxes.
     */
    public static String c() {
        return "idiom_box_feed";
    }

    /**
     * Full-screen feed after an award.
     */
    public static String d() {
        return "idiom_full";
    }

    /**
     * Feed of the lucky box's empty red packets.
     */
    public static String g() {
        return "idiom_packet_feed";
    }
}
