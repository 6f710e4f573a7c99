// Stand-in for Google Mobile Ads' entry: initialisation keeps nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }

    public static void initialize(Context context) {
    }
}
