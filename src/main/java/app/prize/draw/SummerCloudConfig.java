/*
 * Holds the lottery settings read from JSON through Gson. The @SerializedName keys map JSON names
 * onto the fields, and the method names spell some of them differently. Lottery days are a map
 * from day-number strings to date-time strings. A day counts only when its number also appears in
 * validLotteryDays. Dates are parsed with one shared pattern, and every date getter returns null,
 * or -1 for day lookups, rather than throwing when data is missing or bad.
 */
package app.prize.draw;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;
import app.util.JsonUtils;

public class SummerCloudConfig {
    /**
     * One static formatter with the pattern "yyyy-MM-dd HH:mm:ss", shared by every instance and by
     * every date getter below.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @SerializedName("lotteryDays")
    public Map<String, String> lotteryDays;
    @SerializedName("validLotteryDays")
    public List<String> validLotteryDays;
    @SerializedName("exchangeStart")
    public String exchangeStart;
    @SerializedName("exchangeEnd")
    public String exchangeEnd;
    @SerializedName("lotteryCoolingTime")
    public int lotteryCoolingTime;
    @SerializedName("isNeedNotLookVideoAndConsumeCoin")
    public boolean needNotLookVideoAndConsumeCoin;
    @SerializedName("coin9999ProbebilityWin")
    public int coin9999ProbabilityWin;
    @SerializedName("teethCleanProbebilityWin")
    public int teethCleanProbabilityWin;
    @SerializedName("eyeGlassProbebilityWin")
    public int eyeGlassProbabilityWin;
    @SerializedName("btProbebilityWin")
    public int btProbabilityWin;

    /**
     * Looks for the lottery day whose date falls on the same calendar day as the given date,
     * according to DateUtils.isSameDay. It returns that day's number only if the day is also
     * listed in validLotteryDays. An entry with a bad date or a non-numeric key prints its stack
     * trace and is skipped. It returns -1 when nothing matches or the map is null or empty. If two
     * entries share a date, the first valid one in the map's iteration order wins. Example: {"5":
     * "2020-07-05 00:00:00"} with validLotteryDays ["5"] returns 5 for any time that day.
     */
    public int findLotteryDay(Date date) {
        if (lotteryDays != null && lotteryDays.size() > 0) {
            for (String key : lotteryDays.keySet()) {
                String value = lotteryDays.get(key);
                try {
                    Date lotteryDate = dateFormat.parse(value);
                    if (DateUtils.isSameDay(lotteryDate, date)) {
                        int day = Integer.parseInt(key);
                        if (isValidLotteryDay(day)) return day;
                    }
                } catch (ParseException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    public int getCoin9999ProbabilityWin() {
        return coin9999ProbabilityWin;
    }

    public int getLotteryCoolingTime() {
        return lotteryCoolingTime;
    }

    /**
     * Returns null when exchangeEnd is null or empty, or when it does not fit dateFormat's
     * pattern; the parse failure is logged.
     */
    public Date getExchangeEndDate() {
        if (!TextUtils.isEmpty(exchangeEnd)) {
            try {
                return dateFormat.parse(exchangeEnd);
            } catch (ParseException e) {
                Log.d("=devtag=", "(Summer9CloudConfig.getExchangeEndDate): 失败=" + e.getLocalizedMessage());
                return null;
            }
        }
        return null;
    }

    public Date getExchangeStartDate() {
        if (!TextUtils.isEmpty(exchangeStart)) {
            try {
                return dateFormat.parse(exchangeStart);
            } catch (ParseException e) {
                Log.d("=devtag=", "(Summer9CloudConfig.getExchangeStartDate): 失败=" + e.getLocalizedMessage());
                return null;
            }
        }
        return null;
    }

    public int getEyeGlassProbabilityWin() {
        return eyeGlassProbabilityWin;
    }

    public boolean isNeedNotLookVideoAndConsumeCoin() {
        return needNotLookVideoAndConsumeCoin;
    }

    /**
     * Looks up the date string under the highest numeric key. If no key is numeric, the lookup key
     * becomes "-1", which finds no entry, and the parse then fails. Catching Exception turns that
     * case and any bad date into a logged null.
     */
    public Date getLotteryEndDate() {
        int lastLotteryDay = getLastLotteryDay();
        if (lotteryDays != null && lotteryDays.size() > 0) {
            try {
                String value = lotteryDays.get("" + lastLotteryDay);
                return dateFormat.parse(value);
            } catch (Exception e) {
                Log.d("=devtag=", "(Summer9CloudConfig.getLotteryEndDate): 失败=" + e.getLocalizedMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Same as getLotteryEndDate, using the lowest numeric key.
     */
    public Date getLotteryStartDate() {
        int firstLotteryDay = getFirstLotteryDay();
        if (lotteryDays != null && lotteryDays.size() > 0) {
            try {
                String value = lotteryDays.get("" + firstLotteryDay);
                return dateFormat.parse(value);
            } catch (Exception e) {
                Log.d("=devtag=", "(Summer9CloudConfig.getLotteryStartDate): 失败=" + e.getLocalizedMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the largest numeric key, or -1 if the map is null, empty or has no numeric key. The
     * test max - day < 0 is true when day is larger than the current max. Example: keys "3", "12"
     * and "x" give 12; "x" is ignored.
     */
    public final int getLastLotteryDay() {
        int max = -1;
        if (lotteryDays != null && lotteryDays.size() > 0) {
            for (String key : lotteryDays.keySet()) {
                try {
                    int day = Integer.parseInt(key);
                    if (max == -1 || max - day < 0) {
                        max = day;
                    }
                } catch (NumberFormatException e) {
                    // skip keys that are not numbers
                }
            }
        }
        return max;
    }

    /**
     * Returns the smallest numeric key, or -1 when none is numeric. The test min - day > 0 is true
     * when day is smaller than the current min. Example: keys "3" and "12" give 3.
     */
    public final int getFirstLotteryDay() {
        int min = -1;
        if (lotteryDays != null && lotteryDays.size() > 0) {
            for (String key : lotteryDays.keySet()) {
                try {
                    int day = Integer.parseInt(key);
                    if (min == -1 || min - day > 0) {
                        min = day;
                    }
                } catch (NumberFormatException e) {
                    // skip keys that are not numbers
                }
            }
        }
        return min;
    }

    public int getTeethCleanProbabilityWin() {
        return teethCleanProbabilityWin;
    }

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    /**
     * False for a null or empty list; otherwise true only if the list contains the day's decimal
     * text, for example 4 matches "4".
     */
    public final boolean isValidLotteryDay(int day) {
        if (validLotteryDays == null || validLotteryDays.isEmpty()) {
            return false;
        } else {
            return validLotteryDays.contains("" + day);
        }
    }

    public int getBtProbabilityWin() {
        return btProbabilityWin;
    }
}
