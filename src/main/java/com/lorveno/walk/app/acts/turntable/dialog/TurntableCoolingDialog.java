/*
 * Shows a countdown dialog for the turntable's cooling period. Construction inflates and binds the
 * views and starts the countdown right away, so the time runs from creation and not from show.
 * showDialog shows the window and loads an ad the same way the chip dialog does, fading the
 * container in once the slot is open. The dialog closes on the cancel icon or by itself when the
 * countdown ends.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gk4;
import com.bytedance.bdtracker.hk4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class TurntableCoolingDialog extends Dialog {
    public RelativeLayout adContainer;
    public Unbinder unbinder;
    public TimerTextView countDownTimeTv;

    public gk4 activityInfo =null;
    public fr4.c adSlot=null;
    /**
     * The context is saved because loadAd, which runs later from showDialog, needs it.
     */
    public Context context;
    public TurntableCoolingDialog(Context context, long timeDiff, gk4 activityInfo) {
        this(context,0,timeDiff, activityInfo);
    }

    public TurntableCoolingDialog(Context context, int themeResId, long timeDiff, gk4 activityInfo) {
        super(context,themeResId);
        this.activityInfo= activityInfo;
        // initView also starts the countdown, so timeDiff is passed on unchanged to TimerTextView.
        initView(context,timeDiff);
    }

    public final void initView(Context context, long timeDiff) {
        this.context=context;
        View view= View.inflate(context, R.layout.turntable_late_cooling_layout,null);
        unbinder= ButterKnife.bind(this,view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startCountDown(timeDiff);

    }

    public void showDialog(){
        super.show();
        loadAd();
    }

    public final void loadAd() {
        String adKey= hk4.b(activityInfo);
        adSlot = fr4.a().a(context,adKey, er4.a(context,adKey));
        adSlot.a(adOpen -> {
            // The null check covers an ad callback that arrives after dismiss has unbound the
            // views.
            if(adOpen && adContainer != null){
            adContainer.setVisibility(View.VISIBLE);
            adSlot.a(adContainer);
            // Animates the named property of the container from 0 to 1 over 300 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(adContainer, fh4.a("QVRVVFBg"),0,1);
            animator.setDuration(300);
            animator.start();
            }
        });
    }

    public void viewClick(View view) {
        // Only the cancel icon is handled here, and it closes the dialog.
        if (view.getId()==R.id.get_lottery_cancel_iv){
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both the cancel click and the end of the countdown call dismiss. Setting unbinder to
        // null makes sure a second call does not unbind again, which the binding would reject with
        // an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    // the dialog closes itself when the countdown ends
    public final void startCountDown(long allTimeDiff) {
        countDownTimeTv.startCountDown(allTimeDiff,()->{
            dismiss();
        },true);
    }
}
