package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date today() {
        return new Date();
    }

    public static Date now() {
        return new Date();
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTime(String pattern) {
        return format(now(), pattern);
    }

    public static String getCurrentDate() {
        return format(now(), DATE_FORMAT);
    }

    public static String formatTime(long time) {
        return formatTime(time, DEFAULT_PATTERN);
    }

    public static String formatTime(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * Null when the text is not in DEFAULT_PATTERN.
     */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The date moved by amount units of unitMillis milliseconds.
     */
    public static Date add(Date date, long amount, int unitMillis) {
        return new Date(date.getTime() + amount * unitMillis);
    }

    public static int getHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Today's 00:00 in milliseconds.
     */
    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A duration as HH:mm:ss, or mm:ss without hours (the minutes then count past 59).
     */
    public static String formatDuration(long millis, boolean showHours) {
        long seconds = millis / 1000;
        if (showHours) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Monday is 1 and Sunday is 7.
     */
    public static int getDayOfWeek() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /**
     * (end - start) in whole units, both dates in DATE_FORMAT.
     */
    public static long getDaysBetween(String end, String start, long unit) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        return (format.parse(end).getTime() - format.parse(start).getTime()) / unit;
    }
}
