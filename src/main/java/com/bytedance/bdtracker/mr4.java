package com.bytedance.bdtracker;

public class mr4 {
    /**
     * A daily ad task: b times to do, c coins each, d the multiplier when the ad was taken up.
     */
    public static class a_2 {
        public int b;
        public int c;
        public int d;
    }
}
