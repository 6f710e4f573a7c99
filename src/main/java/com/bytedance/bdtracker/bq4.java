package com.bytedance.bdtracker;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.guessidiom.GuessIdiomLuckyBoxDialog;

/**
 * Answer step: the lucky box, boxes and red packets in turn (args[0] is the streak).
 */
public class bq4 extends pq4 {
    public final GuessIdiomActivity activity;

    public bq4(GuessIdiomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object... args) {
        boolean boxMode = (Integer) args[0] / lq4.h().e() % 2 == 1;
        new GuessIdiomLuckyBoxDialog(activity, lq4.h().f(), boxMode).show();
    }
}
