package com.bytedance.bdtracker;

/**
 * The result dialog after a card, by the cards claimed today: 0 none, 1-3 a box of kind 1-3.
 */
public class on4 {
    public static int a(int count) {
        return count % 4;
    }
}
