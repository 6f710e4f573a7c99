/*
 * Runs as one pq4 step that puts an award dialog in front of the player before the arguments it
 * received are passed on to its a.a. With directShow set, an mq4 dialog forwards the args from its
 * callback. Otherwise an AwardCoinDarkDialog gets its banner, watch and full ad keys and a title,
 * and an AwardCallback holds this task and the args until the player claims the reward. In both
 * branches the forwarding happens only from a dialog callback, not when a() returns.
 */
package com.lorveno.walk.app.guessidiom;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.lq4;
import com.bytedance.bdtracker.mq4;
import com.bytedance.bdtracker.nq4;
import com.bytedance.bdtracker.pq4;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

public class AwardTask extends pq4 {
    public final GuessIdiomActivity activity;
    public final boolean directShow;

    public AwardTask(GuessIdiomActivity activity, boolean directShow) {
        this.activity = activity;
        this.directShow = directShow;
    }

    @Override
    public void a(Object... args) {

        if (directShow) {
            mq4 dialog = new mq4(activity, () -> {
                a.a(args);
            });
            dialog.show();
        } else {
            AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(activity);
            dialog.setBannerAdKey(nq4.b());
            dialog.setTitleText(fh4.a(""));
            dialog.setWatchAdKey(nq4.a(), fh4.a("") + lq4.h().b() + fh4.a(""));
            // AwardCallback keeps a reference to this task so its onAwardClaimed can reach the
            // same a field used in the directShow branch.
            dialog.setListener(new AwardCallback(this, args));
            dialog.setFullAdKey(nq4.d());
            dialog.showAward(activity);
        }
    }
}
