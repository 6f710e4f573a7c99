package com.bytedance.bdtracker;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

/**
 * Answer step: the streak text, right answers in a row up to this one.
 */
public class fq4 extends pq4 {
    public final GuessIdiomActivity activity;

    public fq4(GuessIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        int times = GuessIdiomActivity.countCorrectAnswers$(activity, activity.getRemainingTimes());
        activity.tvContinueCorrectTimes.setText("连续答对" + times + "题");
        a.a(args);
    }
}
