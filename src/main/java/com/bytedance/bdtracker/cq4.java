package com.bytedance.bdtracker;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

/**
 * Answer step: is a lucky box due? It is at every lq4.e()-th right answer in a row; the streak
 * goes on to the next task.
 */
public class cq4 extends pq4 {
    public final GuessIdiomActivity activity;

    public cq4(GuessIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        int times = GuessIdiomActivity.countCorrectAnswers$(activity, activity.getRemainingTimes());
        if (times > 0 && times % lq4.h().e() == 0) {
            a.a(times);
        }
    }
}
