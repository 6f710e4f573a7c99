/*
 * Picks the prize for one lottery draw from an activity number and a day number. The current
 * user's id is hashed once with CRC32 and, with the day, its three-day block and a fallback,
 * passed to PrizeRouter.pickFromArray. Each activity from 1 to 5 has four blocks of three days
 * (1–3, 4–6, 7–9, 10–12), and each block has its own three candidate prizes. The cloud config and
 * the inCoin flag matter only in activity 5, days 7–9, where the third candidate is chosen by a
 * roll before routing. Any other activity or day yields LUCKY_BOX.
 */
package app.prize.draw;

import app.response.model.UserInfoStore;
import app.util.SampleUtils;

public class PrizeDrawer {
    /**
     * Returns a prize for the given activity and day; only activity 5 on days 7–9 reads
     * cloudConfig or inCoin. The branches are checked in order, and each branch tests both the
     * activity and the day range, so exactly one branch or the final else applies. For example,
     * activityId 3 with dayNum 8 reaches the ROASTER, LUCKY_BOX, COIN_9999 block with bounds 7 and
     * 9.
     */
    public static final PrizeType drawPrize(int activityId, int dayNum, SummerCloudConfig cloudConfig, boolean inCoin) {
        // The hash depends only on the user id, so the same user gets the same value on every
        // call, whatever the day. It is worked out before the branch checks, so it is computed
        // even when the result is the final LUCKY_BOX.
        int value = Math.abs(SampleUtils.crc32Hash(UserInfoStore.getUserInfo().id));
        // Every branch passes its own range bounds with a three-element array and LUCKY_BOX as the
        // fallback value.
        if (activityId == 1 && dayNum >= 1 && dayNum <= 3) {
            return PrizeRouter.pickFromArray(dayNum, 1, 3, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.ROASTER, PrizeType.HAWEI_MATE, PrizeType.LUCKY_BOX});
        } else if (activityId == 1 && dayNum >= 4 && dayNum <= 6) {
            return PrizeRouter.pickFromArray(dayNum, 4, 6, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.HAWEI_MATE, PrizeType.LUCKY_BOX, PrizeType.CAR});
        } else if (activityId == 1 && dayNum >= 7 && dayNum <= 9) {
            return PrizeRouter.pickFromArray(dayNum, 7, 9, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.SOCKS, PrizeType.LUCKY_BOX, PrizeType.HAWEI_MATE});
        } else if (activityId == 1 && dayNum >= 10 && dayNum <= 12) {
            return PrizeRouter.pickFromArray(dayNum, 10, 12, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.LUCKY_BOX, PrizeType.LUCKY_BOX, PrizeType.ROASTER});
        } else if (activityId == 2 && dayNum >= 1 && dayNum <= 3) {
            return PrizeRouter.pickFromArray(dayNum, 1, 3, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.HAWEI_MATE, PrizeType.LUCKY_BOX, PrizeType.COIN_9999});
        } else if (activityId == 2 && dayNum >= 4 && dayNum <= 6) {
            return PrizeRouter.pickFromArray(dayNum, 4, 6, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.COIN_9999, PrizeType.HAWEI_MATE, PrizeType.LUCKY_BOX});
        } else if (activityId == 2 && dayNum >= 7 && dayNum <= 9) {
            return PrizeRouter.pickFromArray(dayNum, 7, 9, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.ELECTRONIC_WEIGHER, PrizeType.LUCKY_BOX, PrizeType.COIN_9999});
        } else if (activityId == 2 && dayNum >= 10 && dayNum <= 12) {
            return PrizeRouter.pickFromArray(dayNum, 10, 12, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.LUCKY_BOX, PrizeType.SOCKS, PrizeType.LUCKY_BOX});
        } else if (activityId == 3 && dayNum >= 1 && dayNum <= 3) {
            return PrizeRouter.pickFromArray(dayNum, 1, 3, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.LUCKY_BOX, PrizeType.COIN_9999, PrizeType.HAWEI_MATE});
        } else if (activityId == 3 && dayNum >= 4 && dayNum <= 6) {
            return PrizeRouter.pickFromArray(dayNum, 4, 6, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.SOCKS, PrizeType.LUCKY_BOX, PrizeType.COIN_9999});
        } else if (activityId == 3 && dayNum >= 7 && dayNum <= 9) {
            return PrizeRouter.pickFromArray(dayNum, 7, 9, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.ROASTER, PrizeType.LUCKY_BOX, PrizeType.COIN_9999});
        } else if (activityId == 3 && dayNum >= 10 && dayNum <= 12) {
            return PrizeRouter.pickFromArray(dayNum, 10, 12, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.COIN_9999, PrizeType.CUP, PrizeType.LUCKY_BOX});
        } else if (activityId == 4 && dayNum >= 1 && dayNum <= 3) {
            return PrizeRouter.pickFromArray(dayNum, 1, 3, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.COIN_9999, PrizeType.ELECTRONIC_WEIGHER, PrizeType.LUCKY_BOX});
        } else if (activityId == 4 && dayNum >= 4 && dayNum <= 6) {
            return PrizeRouter.pickFromArray(dayNum, 4, 6, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.LUCKY_BOX, PrizeType.ROASTER, PrizeType.HAWEI_MATE});
        } else if (activityId == 4 && dayNum >= 7 && dayNum <= 9) {
            return PrizeRouter.pickFromArray(dayNum, 7, 9, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.CAR, PrizeType.SOCKS, PrizeType.LUCKY_BOX});
        } else if (activityId == 4 && dayNum >= 10 && dayNum <= 12) {
            return PrizeRouter.pickFromArray(dayNum, 10, 12, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.ELECTRONIC_WEIGHER, PrizeType.COIN_9999, PrizeType.CUP});
        } else if (activityId == 5 && dayNum >= 1 && dayNum <= 3) {
            return PrizeRouter.pickFromArray(dayNum, 1, 3, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.LUCKY_BOX, PrizeType.HAWEI_MATE, PrizeType.ELECTRONIC_WEIGHER});
        } else if (activityId == 5 && dayNum >= 4 && dayNum <= 6) {
            return PrizeRouter.pickFromArray(dayNum, 4, 6, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.SOCKS, PrizeType.ROASTER, PrizeType.LUCKY_BOX});
        } else if (activityId == 5 && dayNum >= 7 && dayNum <= 9) {
            // The third candidate starts as LUCKY_BOX and becomes COIN_9999 only if the roll for
            // the current mode succeeds.
            PrizeType coin9999G = PrizeType.LUCKY_BOX;
            // With inCoin set, the percentage comes from the cloud config field
            // coin9999ProbabilityWin. Without it, rollPercent is called with 100. The roll happens
            // again on every call, so this slot can differ between two draws for the same user and
            // day.
            if (inCoin && SampleUtils.rollPercent(cloudConfig.getCoin9999ProbabilityWin())) {
                coin9999G = PrizeType.COIN_9999;
            }else if (!inCoin&&SampleUtils.rollPercent(100)){
                coin9999G = PrizeType.COIN_9999;
            }
            // The rolled value goes only into the last slot; the first two slots stay fixed.
            return PrizeRouter.pickFromArray(dayNum, 7, 9, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.ROASTER, PrizeType.LUCKY_BOX, coin9999G});
        } else if (activityId == 5 && dayNum >= 10 && dayNum <= 12) {
            return PrizeRouter.pickFromArray(dayNum, 10, 12, value, PrizeType.LUCKY_BOX, new PrizeType[]{PrizeType.SOCKS, PrizeType.LUCKY_BOX, PrizeType.CAR});
        } else {
            // Reached for an activity outside 1–5 or a day outside 1–12, including zero and
            // negative days.
            return PrizeType.LUCKY_BOX;
        }
    }
}
