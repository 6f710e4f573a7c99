// Stands in for Android-SpinKit's SpriteFactory (obfuscated jr0): every style is one white square.
package com.bytedance.bdtracker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class jr0 {
    public static Drawable a(kr0 style) {
        return new ColorDrawable(Color.WHITE);
    }
}
