/*
 * Shows a cooldown popup that counts down from the given time and closes itself when the countdown
 * ends. The constructor binds the layout and starts the timer at once, so the countdown runs from
 * construction rather than from show. showAndLoadAd then displays the dialog and requests a feed
 * ad that scales into view if it loads while the views are still bound. Both the cancel icon and
 * the end of the timer lead to dismiss.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

import app.prize.draw.SummerKeys;
import ad.reward.AdManager;

/**
 * 说明：CD弹窗
 */
public class Summer9CoolingDialog extends Dialog {


    public RelativeLayout adContainer;
    public TimerTextView countDownTimeTv;


    public Unbinder unbinder;

    public Summer9CoolingDialog(Context context, long time) {
        this(context, 0, time);
    }


    public Summer9CoolingDialog(Context context, int themeResId, long time) {
        super(context, themeResId);
        initView(context, time);
    }


    /**
     * Kept from initView so loadAd, which runs after show, can request the feed with the same
     * context.
     */
    public Context context;

    public final void initView(Context context, long time) {
        this.context = context;
        View view = View.inflate(context, R.layout.summer_late_cooling_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        startCountDown(time);
    }

    public final void startCountDown(long time) {
        // time is handed straight to TimerTextView, which decides its unit and display; on finish
        // the lambda takes the same dismiss path as the cancel icon.
        countDownTimeTv.startCountDown(time, () -> {
            dismiss();
        }, true);
    }

    public AdManager.FeedListHolder adLoader = null;

    public final void loadAd() {
        String adKey = SummerKeys.getBannerId();
        adLoader = AdManager.getInstance().loadFeed(context, adKey, AdManager.buildAlertLayout(adKey), AdManager.FeedScene.ACT);
        adLoader.setCompleteListener(loaded -> {
            // The null check covers a load that completes after dismiss, because unbinding sets
            // adContainer to null.
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adLoader.showFeed(adContainer);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(adContainer, "scaleY", 0, 1);
                objectAnimator.setDuration(300);
                objectAnimator.start();
            }
        });
    }

    public void showAndLoadAd() {
        super.show();
        loadAd();
    }

    @Override
    public void dismiss() {
        // Both the countdown end and the cancel icon lead here. unbind throws on a second call, so
        // it runs only once.
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void viewClick(View view) {
        // Only the cancel icon is bound to this method.
        switch (view.getId()) {
            case R.id.get_lottery_cancel_iv:
                dismiss();
                break;
        }
    }
}
