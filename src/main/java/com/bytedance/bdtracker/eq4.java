package com.bytedance.bdtracker;

import android.text.TextUtils;

import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

/**
 * Answer step: the award. A right answer gets the puzzle's coins from the server, once per puzzle,
 * in the coin dialog (its full-screen ad once per visit); a wrong one gets the error dialog.
 */
public class eq4 extends pq4 {
    public final GuessIdiomActivity activity;
    public final String answer;
    public final String select;

    public eq4(GuessIdiomActivity activity, String answer, String select) {
        this.activity = activity;
        this.answer = answer;
        this.select = select;
    }

    @Override
    public void a(Object... args) {
        if (!TextUtils.equals(answer, select)) {
            GuessIdiomActivity.showErrorDialog$(activity, "回答错误");
            a.a(args);
            return;
        }
        if (TextUtils.equals(GuessIdiomActivity.getCurrentIdiom(activity), answer)) {
            a.a(args);
            return;
        }
        GuessIdiomActivity.setCurrentIdiom(activity, answer);
        final int coin = lq4.h().c();
        dr4.a(activity, "guess_idiom_award", coin, 0, "猜成语奖励", new br4<ct4>() {
            @Override
            public void b(ct4 response) {
                AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(activity);
                dialog.setBannerAdKey(nq4.b());
                dialog.setTitleText("恭喜获得%d金币", new Object[]{coin});
                if (!GuessIdiomActivity.isAdShown(activity)) {
                    GuessIdiomActivity.setAdShown(activity, true);
                    dialog.setFullAdKey(nq4.d());
                }
                dialog.showAward(activity);
                a.a(args);
            }

            @Override
            public void b(int code, String message) {
                wu4.a(message);
                a.a(args);
            }
        });
    }
}
