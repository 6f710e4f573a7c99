package com.bytedance.bdtracker;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

/**
 * Answer step: times. An answer uses one of today's tries; with none left the chain stops and
 * the add-times dialog offers a video instead.
 */
public class hq4 extends pq4 {
    public final GuessIdiomActivity activity;

    public hq4(GuessIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        int times = activity.getRemainingTimes();
        if (times <= 0) {
            activity.dismissLoading();
            GuessIdiomActivity.showAwardDialog$(activity, false, "今日次数已用完");
            return;
        }
        GuessIdiomActivity.saveTimes$(activity, times - 1, -1);
        a.a(args);
    }
}
