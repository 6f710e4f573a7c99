package com.lorveno.walk.app.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.DateUtil;

/**
 * Counts down to zero once a second, showing the time left; runs onEnd at zero.
 */
public class TimerTextView extends TextView {
    public CountDownTimer timer;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(long millis, final Runnable onEnd, final boolean showHours) {
        if (timer != null) {
            timer.cancel();
        }
        setText(DateUtil.formatDuration(millis, showHours));
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(DateUtil.formatDuration(millisUntilFinished, showHours));
            }

            @Override
            public void onFinish() {
                setText(DateUtil.formatDuration(0, showHours));
                onEnd.run();
            }
        }.start();
    }

    public void start(long millis, Runnable onEnd, boolean showHours) {
        startCountDown(millis, onEnd, showHours);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
