/*
 * Routes a draw to one of four prize sources by the user's coin count and falls back to LUCKY_BOX
 * on a null result. pickFromArray is the shared helper the rollers use to turn a draw time and
 * user hash into one candidate.
 */
package app.prize.draw;

import android.util.Log;

public class PrizeRouter {
    public static PrizeType routePrize(int cUserCoin, int cTop1, int cDrawTime, SummerCloudConfig config, boolean btActive) {
        PrizeType prize = null;

        // 根据币的数量，分哪个奖池
        if (cUserCoin < 50000) {
            // Bounds are exclusive: 49999 coins goes to PrizeDrawer, 50000 to PrizeRollerD, 100000
            // to PrizeRollerB, and 150000 or more to PrizeRollerC.
            prize = PrizeDrawer.drawPrize(cTop1, cDrawTime, config, btActive);
        } else if (cUserCoin < 100000) {
            prize = PrizeRollerD.rollPrize(cTop1, cDrawTime, config, btActive);
        } else if (cUserCoin < 150000) {
            prize = PrizeRollerB.rollPrize(cTop1, cDrawTime, config, btActive);
        } else {
            prize = PrizeRollerC.rollPrize(cTop1, cDrawTime, config, btActive);
        }

        // 默认奖品
        if (prize == null) {
            prize = PrizeType.LUCKY_BOX;
        }

        return prize;
    }


    // picks the entry for this draw time, shifted by the hash; defaultVal on bad input
    public static final <T> T pickFromArray(int cDrawTime, int timeBegin, int timeEnd, int hash, T defaultVal, T... array) {
        if (array == null || array.length <= 0) {
            Log.d("=prizelog=", "(Summer9Config0_5w.getSpecialOneFromArray): 错误 array == null || array.length <= 0");
            return defaultVal;
        }
        int timeLength = timeEnd - timeBegin + 1;
        // Rejects a band with more draw times than candidates; a three-draw band needs at least
        // three entries.
        if (timeLength > array.length) {
            Log.d("=prizelog=", "(Summer9Config0_5w.getSpecialOneFromArray): 错误 timeLength > arrayLength");
            return defaultVal;
        }

        int i = cDrawTime - timeBegin;
        if (i < 0 || i >= array.length) {
            Log.d("=prizelog=", "(Summer9Config0_5w.getSpecialOneFromArray): 错误 i < 0 || i >= array.length");
            return defaultVal;
        }

        // With a non-negative hash the index stays in range. With hash 5, i 1 and three entries,
        // it is 6 % 3 = 0.
        int index = (hash + i) % array.length;
        return array[index];
    }
}
