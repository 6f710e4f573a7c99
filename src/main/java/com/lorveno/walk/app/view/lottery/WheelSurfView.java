package com.lorveno.walk.app.view.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bytedance.bdtracker.WheelRotateListener;

/**
 * The lucky wheel: slot 1 coins, slot 2 the gift box. startSpin turns it a few rounds until the
 * slot sits under the pointer at the top, then reports the slot.
 */
public class WheelSurfView extends ImageView {

    public static final String[] SLOTS = {"金币", "宝箱"};
    public static final int[] COLORS = {0xFFFFB300, 0xFFFF5A36};

    public WheelRotateListener rotateListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (rotateListener != null) {
                rotateListener.onWheelClick(this);
            }
        });
    }

    public void setRotateListener(WheelRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /**
     * Turns to slot position (from 1) in 3 s.
     */
    public void startSpin(int position) {
        float sweep = 360f / SLOTS.length;
        float end = 360f * 5 - (position - 1) * sweep;
        ValueAnimator animator = ValueAnimator.ofFloat(getRotation() % 360, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            setRotation((float) animation.getAnimatedValue());
            if (rotateListener != null) {
                rotateListener.onAnimationUpdate(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener != null) {
                    rotateListener.onRotateEnd(position, SLOTS[position - 1]);
                }
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float sweep = 360f / SLOTS.length;
        oval.set(0, 0, getWidth(), getHeight());
        paint.setTextSize(getHeight() / 10f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < SLOTS.length; i++) {
            // Slot i is centred at i * sweep clockwise from the top.
            paint.setColor(COLORS[i]);
            canvas.drawArc(oval, -90 + i * sweep - sweep / 2, sweep, true, paint);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.rotate(i * sweep, getWidth() / 2f, getHeight() / 2f);
            canvas.drawText(SLOTS[i], getWidth() / 2f, getHeight() / 5f, paint);
            canvas.restore();
        }
    }
}
