package app.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * When the current foreground session was last refreshed.
     */
    public static long sessionTime;

    public static Date now() {
        return new Date();
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static String getCurrentTime() {
        return DateUtil.getCurrentTime(DateUtil.DEFAULT_PATTERN);
    }

    public static long daysBetween(long from, long to) {
        return (to - from) / DAY_MILLIS;
    }

    public static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static void refreshSession() {
        sessionTime = System.currentTimeMillis();
    }
}
