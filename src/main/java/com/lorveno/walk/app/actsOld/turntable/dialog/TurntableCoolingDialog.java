/*
 * Shows a countdown dialog that dismisses itself when the timer ends and, once shown, fills an ad
 * container. The constructor inflates and binds the layout, then starts the countdown with
 * relLotteryCount. showDialog shows the window and starts loading the ad. dismiss releases the
 * view binding, after which the bound fields are null.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.ql4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class TurntableCoolingDialog extends Dialog {
    public RelativeLayout adContainer;

    public TimerTextView countDownTimeTv;
    public Context context;

    public fr4.c adHolder = null;
    public Unbinder unbinder;
    public String placementId;

    public TurntableCoolingDialog(Context context, long relLotteryCount, String placementId) {
        this(context, 0, relLotteryCount, placementId);
    }

    public TurntableCoolingDialog(Context context, int theme, long relLotteryCount, String placementId) {
        super(context, theme);
        this.placementId = placementId;
        this.initView(context, relLotteryCount);
    }


    public final void initView(Context context, long relLotteryCount) {
        this.context = context;
        View rootView = View.inflate(context, R.layout.turntable_late_cooling_layout, null);
        // Binding must happen before startCountDown, because countDownTimeTv stays null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // A color of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startCountDown(relLotteryCount);
    }


    public final void loadAd() {
        String slotKey = ql4.d(placementId);
        adHolder = fr4.a().a(context, slotKey, er4.a(context, slotKey));
        adHolder.a((loaded) -> {
            // The load result may arrive after dismiss has unbound the views and set adContainer
            // to null; this check skips showing the ad in that case.
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adHolder.a(adContainer);
                // Animates a float property of the container from 0 to 1 over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(adContainer, fh4.a("QVRVVFBg"), 0f, 1f);
                animator.setDuration(300);
                animator.start();
            }
        });
    }

    /**
     * 开启倒计时
     */
    public final void startCountDown(long time) {
        // When the timer finishes, the lambda dismisses the dialog, which also unbinds the views.
        countDownTimeTv.start(time, () -> {
            dismiss();
        }, true);
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        super.show();
        loadAd();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing unbinder after use lets dismiss run again, for example from the timer after a
        // manual close, without a second unbind, which the binding rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.get_lottery_cancel_iv:
                dismiss();
                break;
        }
    }

}
