package com.bytedance.bdtracker;

/**
 * The idiom quiz's settings.
 */
public class lq4 {
    public static final lq4 a = new lq4();

    public static lq4 h() {
        return a;
    }

    /**
     * Tries a day.
     */
    public int g() {
        return 20;
    }

    /**
     * Times a day the tries can be added to.
     */
    public int a() {
        return 3;
    }

    /**
     * Tries a video adds, as the add-times dialog shows it.
     */
    public int b() {
        return 5;
    }

    /**
     * Coins for a right answer.
     */
    public int c() {
        return 50;
    }

    /**
     * Coins in the lucky box.
     */
    public int d() {
        return 200;
    }

    /**
     * Right answers in a row that bring a lucky box.
     */
    public int e() {
        return 5;
    }

    /**
     * Lucky boxes among the six.
     */
    public int f() {
        return 1;
    }
}
