/*
 * Reacts when the player claims the reward in an AwardCoinDarkDialog: it reports an event through
 * xt4, forwards the saved arguments to task.a, then closes the dialog.
 */
package com.lorveno.walk.app.guessidiom;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.xt4;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

public class AwardCallback extends AwardCoinDarkDialog.AwardListener {
    public final AwardTask task;
    public final Object[] args;

    public AwardCallback(AwardTask task, Object[] args) {
        this.task = task;
        this.args = args;
    }

    @Override
    public void onAwardClaimed(AwardCoinDarkDialog dialog) {
        super.onAwardClaimed(dialog);
        xt4.b().a(fh4.a(""));
        // args are the same values that AwardTask.a received, so the forwarded call gets its input
        // unchanged.
        task.a.a(args);
        dialog.dismiss();
    }
}
