package com.bytedance.bdtracker;

import android.content.Context;

public class eu4 {
    /**
     * dp to whole pixels, rounded.
     */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
