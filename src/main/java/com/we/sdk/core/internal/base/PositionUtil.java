package com.we.sdk.core.internal.base;

import android.os.Build;
import android.widget.PopupWindow;

/**
 * Places the Unity banner popup. Position codes 0..8 are a 3x3 grid read row by row: 0 top left,
 * 1 top center, 2 top right, 3 center left ... 8 bottom right. The popup drops down from the
 * bottom of the root view, so y is counted from there.
 */
public class PositionUtil {

    public static void setWindowType(PopupWindow popupWindow, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setWindowLayoutType(type);
        }
    }

    public static int computeX(int posCode, int width, int anchorWidth) {
        return (posCode % 3) * (anchorWidth - width) / 2;
    }

    public static int computeY(int posCode, int height, int anchorHeight) {
        return (posCode / 3) * (anchorHeight - height) / 2 - anchorHeight;
    }
}
