/*
 * Maps cTop1 (1 to 5) and cDrawTime (1 to 12) to a prize for users whom PrizeRouter.routePrize
 * sends here, those holding from 50000 up to 100000 coins. Each cTop1-and-band case gives
 * PrizeRouter.pickFromArray three candidates, and the hash of the user ID rotates them across the
 * band's three draw times. In the cTop1 5, draws 10 to 12 case, a roll for SOCKS runs first,
 * weighted by config when mIsTeethCleanActive is set. Other input returns LUCKY_BOX.
 */
package app.prize.draw;

import app.response.model.UserInfoStore;
import app.util.SampleUtils;

/**
 * No fields; PrizeRouter.routePrize calls the static method for the 50000 to 99999 coin range.
 */
public class PrizeRollerD {
    /**
     * PrizeRouter passes its btActive argument into mIsTeethCleanActive. config is read only when
     * that flag is true, in the cTop1 5, draws 10 to 12 branch.
     */
    public static final PrizeType rollPrize(int cTop1, int cDrawTime, SummerCloudConfig config, boolean mIsTeethCleanActive) {
        // 通过一些方式，随机 奖品的种类
        // 初始化 抽奖策略
        int hash = Math.abs(SampleUtils.crc32Hash(UserInfoStore.getUserInfo().id));
        // The hash is taken from the user ID in UserInfoStore, so the rotation stays the same on
        // every draw. Every branch assigns prize.
        PrizeType prize = null;

        // 1,2,3
        if (cTop1 == 1 && cDrawTime >= 1 && cDrawTime <= 3) {
            // After the LUCKY_BOX default come three candidates. Draw i of the band gets entry
            // (hash + i) % 3, so each draw time maps to a fixed entry for a given user.
            prize = PrizeRouter.pickFromArray(cDrawTime, 1, 3, hash, PrizeType.LUCKY_BOX,
                    PrizeType.ROASTER,
                    PrizeType.COIN_9999,
                    PrizeType.LUCKY_BOX
            );
        }
        //  4,5,6
        else if (cTop1 == 1 && cDrawTime >= 4 && cDrawTime <= 6) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 4, 6, hash, PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE,
                    PrizeType.LUCKY_BOX,
                    PrizeType.CAR
            );
        }
        //  7,8,9
        else if (cTop1 == 1 && cDrawTime >= 7 && cDrawTime <= 9) {
            // For hash 1, draws 7, 8 and 9 give indexes 1, 2 and 0, which is LUCKY_BOX, ROASTER,
            // HAWEI_MATE.
            prize = PrizeRouter.pickFromArray(cDrawTime, 7, 9, hash, PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE,
                    PrizeType.LUCKY_BOX,
                    PrizeType.ROASTER
            );
        }
        //  10,11,12
        else if (cTop1 == 1 && cDrawTime >= 10 && cDrawTime <= 12) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 10, 12, hash, PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE
            );
        }



        // 2 1-3
        else if (cTop1 == 2 && cDrawTime >= 1 && cDrawTime <= 3) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 1, 3, hash, PrizeType.LUCKY_BOX,
                    PrizeType.ROASTER,
                    PrizeType.LUCKY_BOX,
                    PrizeType.CAR
            );
        }
        //  4,5,6
        else if (cTop1 == 2 && cDrawTime >= 4 && cDrawTime <= 6) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 4, 6, hash, PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.ROASTER,
                    PrizeType.LUCKY_BOX
            );
        }
        //  7,8,9
        else if (cTop1 == 2 && cDrawTime >= 7 && cDrawTime <= 9) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 7, 9, hash, PrizeType.LUCKY_BOX,
                    PrizeType.ELECTRONIC_WEIGHER,
                    PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS
            );
        }
        //  10,11,12
        else if (cTop1 == 2 && cDrawTime >= 10 && cDrawTime <= 12) {
            // SOCKS is the only non-LUCKY_BOX entry and sits at index 1. With hash 9 it comes out
            // on draw 11, where (9+1)%3 = 1.
            prize = PrizeRouter.pickFromArray(cDrawTime, 10, 12, hash, PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.LUCKY_BOX
            );
        }


        // 3 1-3
        else if (cTop1 == 3 && cDrawTime >= 1 && cDrawTime <= 3) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 1, 3, hash, PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.COIN_9999,
                    PrizeType.HAWEI_MATE
            );
        }
        //  4,5,6
        else if (cTop1 == 3 && cDrawTime >= 4 && cDrawTime <= 6) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 4, 6, hash, PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.LUCKY_BOX,
                    PrizeType.CAR
            );
        }
        //  7,8,9
        else if (cTop1 == 3 && cDrawTime >= 7 && cDrawTime <= 9) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 7, 9, hash, PrizeType.LUCKY_BOX,
                    PrizeType.ROASTER,
                    PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE
            );
        }
        //  10,11,12
        else if (cTop1 == 3 && cDrawTime >= 10 && cDrawTime <= 12) {
            // The condition bounds 10 and 12 must match the timeBegin and timeEnd passed here.
            // Otherwise i can exceed 2 and pickFromArray returns the default.
            prize = PrizeRouter.pickFromArray(cDrawTime, 10, 12, hash, PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.CUP,
                    PrizeType.LUCKY_BOX
            );
        }


        // 4
        // 1-3
        else if (cTop1 == 4 && cDrawTime >= 1 && cDrawTime <= 3) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 1, 3, hash, PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.HAWEI_MATE,
                    PrizeType.LUCKY_BOX
            );
        }
        // 4,5,6
        else if (cTop1 == 4 && cDrawTime >= 4 && cDrawTime <= 6) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 4, 6, hash, PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.HAWEI_MATE
            );
        }
        //  7,8,9
        else if (cTop1 == 4 && cDrawTime >= 7 && cDrawTime <= 9) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 7, 9, hash, PrizeType.LUCKY_BOX,
                    PrizeType.CAR,
                    PrizeType.SOCKS,
                    PrizeType.LUCKY_BOX
            );
        }
        //  10,11,12
        else if (cTop1 == 4 && cDrawTime >= 10 && cDrawTime <= 12) {
            // No LUCKY_BOX in this band, so every draw from 10 to 12 under cTop1 4 returns one of
            // these three.
            prize = PrizeRouter.pickFromArray(cDrawTime, 10, 12, hash, PrizeType.LUCKY_BOX,
                    PrizeType.ELECTRONIC_WEIGHER,
                    PrizeType.COIN_9999,
                    PrizeType.CUP
            );
        }


        // 5
        // 1-3
        else if (cTop1 == 5 && cDrawTime >= 1 && cDrawTime <= 3) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 1, 3, hash, PrizeType.LUCKY_BOX,
                    PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE,
                    PrizeType.COIN_9999
            );
        }
        // 4,5,6
        else if (cTop1 == 5 && cDrawTime >= 4 && cDrawTime <= 6) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 4, 6, hash, PrizeType.LUCKY_BOX,
                    PrizeType.SOCKS,
                    PrizeType.ROASTER,
                    PrizeType.LUCKY_BOX
            );
        }
        //  7,8,9
        else if (cTop1 == 5 && cDrawTime >= 7 && cDrawTime <= 9) {
            prize = PrizeRouter.pickFromArray(cDrawTime, 7, 9, hash, PrizeType.LUCKY_BOX,
                    PrizeType.HAWEI_MATE,
                    PrizeType.LUCKY_BOX,
                    PrizeType.COIN_9999
            );
        }
        //  10,11,12
        else if (cTop1 == 5 && cDrawTime >= 10 && cDrawTime <= 12) {
            // COIN_9999 is what slot 0 holds when the roll below fails.
            prize = PrizeType.COIN_9999;

            // With the flag set, the chance is config.getTeethCleanProbabilityWin(); without it, a
            // fixed rollPercent(60). The roll runs on each draw from 10 to 12, even on draws the
            // hash maps to another slot.
            if (mIsTeethCleanActive && SampleUtils.rollPercent(config.getTeethCleanProbabilityWin())) {
                prize = PrizeType.SOCKS;
            } else if (!mIsTeethCleanActive && SampleUtils.rollPercent(60)) {
                prize = PrizeType.SOCKS;
            }

            // The rolled prize is slot 0. With hash 3, draw 10 gives index 0 and returns it, draw
            // 11 gives LUCKY_BOX, and draw 12 gives CAR.
            prize = PrizeRouter.pickFromArray(cDrawTime, 10, 12, hash, PrizeType.LUCKY_BOX,
                    prize,
                    PrizeType.LUCKY_BOX,
                    PrizeType.CAR
            );
        }
        else {
            // Reached for cTop1 outside 1 to 5 or cDrawTime outside 1 to 12.
            prize = PrizeType.LUCKY_BOX;
        }

        return prize;
    }
}
