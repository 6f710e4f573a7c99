package com.bytedance.bdtracker;

/**
 * The award rules of the invite page and the lucky wheel.
 */
public class AwardRules {

    /**
     * Coins for the next friend invited: the first friend brings double.
     */
    public static int getTodayAward() {
        return SpUtils.getInt(mm4.d, 0) == 0 ? 2000 : 1000;
    }

    /**
     * What the wheel gives on today's spin number spin (0 = the first): -1 an ad first, -2 the
     * coin box (the last spin of each five extra ones), else coins (fewer after the ten daily
     * spins). Every third spin asks for an ad.
     */
    public static int getAwardCount(int spin) {
        if (spin == 14 || spin == 19) {
            return -2;
        }
        if (spin % 3 == 2) {
            return -1;
        }
        return spin < 10 ? 100 : 50;
    }
}
