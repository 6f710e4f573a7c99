/*
 * Maps a reward type name to 1 when it is the daily step exchange and to 0 otherwise.
 */
package d.r.a.a.reward;

/**
 *
 * 奖励类型判断辅助类
 */

public class RewardTypeChecker {

    /**
     * 日常步数兑换的类型标识
     */
    private static final String USER_DAILY_STEP_EXCHANGE = "bb_daily_step_exchange";

    /**
     * 是日常步数兑换时返回 1，否则返回 0
     */
    public static int isDailyStepExchange(String name) {
        // name must not be null, because a switch on a null String throws NullPointerException.
        switch (name) {
            case USER_DAILY_STEP_EXCHANGE:
                return 1;
            default:
                return 0;
        }
    }
}
