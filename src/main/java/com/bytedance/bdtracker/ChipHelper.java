package com.bytedance.bdtracker;

import android.app.Activity;

/**
 * Preloads the reward video of a unit (gr4).
 */
public class ChipHelper {

    public static void bindChip(String adId, Activity activity) {
        gr4.a(adId, activity);
    }
}
