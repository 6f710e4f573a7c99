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
