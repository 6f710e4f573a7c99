/*
 * Builds the string keys and identifiers used by the summer activity. Prize-based keys are the
 * prize's key field plus a fixed suffix ending in "_9". Four getters choose between two ids by
 * comparing the days since install, from DateUtils.daysBetween, with 3.
 */
package app.prize.draw;

import app.util.AppContext;
import app.util.DateUtils;

public class SummerKeys {

    /**
     * Example: SOCKS gives "summer_awards_socks_prize_9".
     */
    public static final String getPrizeKey(PrizeType prizeType) {
        return prizeType.getKey() + "_prize_9";
    }

    /**
     * At 3 or more days since install, the first id is returned; before that, the second. The
     * banner, rule and dialog getters below use the same threshold.
     */
    public static final String getActivityId() {
        long installDays = DateUtils.daysBetween(AppContext.getInstallTime(), System.currentTimeMillis());
        if (installDays >= 3) {
            return "YOUR_ACTIVITY_ID_1";
        } else {
            return "YOUR_ACTIVITY_ID_2";
        }
    }

    public static final String getBannerId() {
        if (DateUtils.daysBetween(AppContext.getInstallTime(), System.currentTimeMillis()) >= 3) {
            return "YOUR_BANNER_ID_1";
        } else {
            return "YOUR_BANNER_ID_2";
        }
    }

    public static String getRuleId() {
        if (DateUtils.daysBetween(AppContext.getInstallTime(), System.currentTimeMillis()) >= 3L) {
            return "YOUR_RULE_ID_1";
        } else {
            return "YOUR_RULE_ID_2";
        }
    }

    public static final String getDialogId() {
        if (DateUtils.daysBetween(AppContext.getInstallTime(), System.currentTimeMillis()) >= 3L) {
            return "YOUR_DIALOG_ID_1";
        } else {
            return "YOUR_DIALOG_ID_2";
        }
    }

    /**
     * Example: day 4 gives "summer_activity_day_4_times_9".
     */
    public static final String getDayTimesKey(int day) {
        return "summer_activity_day_" + day + "_times_9";
    }

    public static String getChipsCountKey(PrizeType prizeType) {
        return "summer_activity_chips_count_" + prizeType.getKey() + "_9";
    }

    /**
     * Returns null for a null prize and for LUCKY_BOX, ROASTER, CAR and HAWEI_MATE; every other
     * prize gets a key. Example: CUP gives "summer_awards_cup_exchange_9".
     */
    public static final String getExchangeKey(PrizeType prizeType) {
        if (prizeType != null && prizeType != PrizeType.LUCKY_BOX && prizeType != PrizeType.ROASTER && prizeType != PrizeType.CAR && prizeType != PrizeType.HAWEI_MATE) {
            return prizeType.getKey() + "_exchange_9";
        }
        return null;
    }

    /**
     * Null only for a null prize. Example: CAR gives "summer_awards_car_report_9".
     */
    public static final String getReportKey(PrizeType prizeType) {
        if (prizeType == null) {
            return null;
        }
        return prizeType.getKey() + "_report_9";
    }

    public static String getExchangeCacheKey() {
        return "summer_exchange_cache_9";
    }
}
