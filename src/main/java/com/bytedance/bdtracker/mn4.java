package com.bytedance.bdtracker;

/**
 * The scratch cards' state: a the current period, c the points and d the cash of its account.
 */
public class mn4 {
    public static lt4 a = new lt4();
    public static int c;
    public static double d;
}
