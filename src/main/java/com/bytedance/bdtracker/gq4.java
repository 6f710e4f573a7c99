package com.bytedance.bdtracker;

import android.text.TextUtils;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

/**
 * Answer step: correctness. A right answer is recorded under the try it used (the streak counts
 * these); a wrong one shows the right character in the blank.
 */
public class gq4 extends pq4 {
    public final GuessIdiomActivity activity;
    public final String select;
    public final String answer;

    public gq4(GuessIdiomActivity activity, String select, String answer) {
        this.activity = activity;
        this.select = select;
        this.answer = answer;
    }

    @Override
    public void a(Object... args) {
        if (TextUtils.equals(select, answer)) {
            GuessIdiomActivity.saveAnswered$(activity, activity.getRemainingTimes() + "");
        } else {
            GuessIdiomActivity.showResult$(activity, answer);
        }
        a.a(args);
    }
}
