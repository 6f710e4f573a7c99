package com.bytedance.bdtracker;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;

/**
 * Answer step: the next puzzle on the grid; the wait is over.
 */
public class dq4 extends pq4 {
    public final GuessIdiomActivity activity;

    public dq4(GuessIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        GuessIdiomActivity.loadIdiomData$(activity);
        activity.dismissLoading();
        a.a(args);
    }
}
