package com.bytedance.bdtracker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.util.DateUtil;
import app.util.DateUtils;

/**
 * Dates and draws of a key-based turntable, from its config (pl4).
 */
public class dl4 {
    /**
     * Exchange start.
     */
    public static Date e(String key) {
        pl4 config = wk4.b().a(key, pl4.class);
        return config == null ? null : a(config.e);
    }

    /**
     * Lottery end.
     */
    public static Date f(String key) {
        pl4 config = wk4.b().a(key, pl4.class);
        return config == null ? null : a(config.b);
    }

    /**
     * Lottery start.
     */
    public static Date g(String key) {
        pl4 config = wk4.b().a(key, pl4.class);
        return config == null ? null : a(config.a);
    }

    public static Date a(String text) {
        return DateUtil.parse(text);
    }

    /**
     * The wait between draws at the cooling points, ten minutes unless the config sets it.
     */
    public static long c(String key) {
        pl4 config = wk4.b().a(key, pl4.class);
        return config == null || config.k == 0 ? 10 * 60 * 1000 : config.k;
    }

    /**
     * Today's day of the lottery, 1 on its first day.
     */
    public static int d(String key) {
        Date start = g(key);
        return start == null ? 1 : (int) DateUtils.daysBetween(start.getTime(), DateUtils.getCurrentDate().getTime()) + 1;
    }

    /**
     * The wheel slot of the draw times (1 to 12) on a day; each 50000 coins of the balance start
     * the wheel one slot further. -1 when the turntable has no chips.
     */
    public static int a(int coin, int day, int times, String actId) {
        pl4 config = wk4.b().a(actId, pl4.class);
        if (config == null || config.r == null || config.r.isEmpty()) {
            return -1;
        }
        return Math.abs(actId.hashCode() % config.r.size() + coin / 50000 + day * 12 + times) % config.r.size();
    }

    /**
     * How often each chip comes up in 5 days of 12 draws, by chip name.
     */
    public static Map<String, Integer> a(int coin, String actId) {
        Map<String, Integer> result = new HashMap<>();
        pl4 config = wk4.b().a(actId, pl4.class);
        for (int day = 1; day < 6; day++) {
            for (int times = 1; times < 13; times++) {
                int slot = a(coin, day, times, actId);
                if (slot >= 0) {
                    String name = config.r.get(slot).b;
                    Integer value = result.get(name);
                    result.put(name, (value == null ? 0 : value) + 1);
                }
            }
        }
        return result;
    }
}
