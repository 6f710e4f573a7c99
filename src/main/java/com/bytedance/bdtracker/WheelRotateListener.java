package com.bytedance.bdtracker;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * What the lucky wheel reports: each frame of a turn, the end of a turn with the slot it stopped
 * on, and a tap on the wheel.
 */
public interface WheelRotateListener {
    void onAnimationUpdate(ValueAnimator valueAnimator);

    void onRotateEnd(int position, String des);

    void onWheelClick(ImageView wheelSurfView);
}
