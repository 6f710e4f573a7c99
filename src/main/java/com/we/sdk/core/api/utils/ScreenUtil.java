package com.we.sdk.core.api.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtil {

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.widthPixels / dm.density);
    }
}
