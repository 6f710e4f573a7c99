/*
 * Shows a full-screen red-packet dialog with a pulsing get button, an optional ad area, and a
 * close button that appears only after a countdown. setAdCode must be called before show, because
 * show runs loadAd, which reads adCode and fills adHolder; show then registers a callback on that
 * holder. The get button forwards a click to the ad's call-to-action view inside flContainer, when
 * one is present, and then dismisses. dismiss unbinds the views.
 */
package com.lorveno.walk.app.guessidiom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.uu4;
import com.step.by.step.gold.app.R;

public class GuessIdiomOpenRedPacketDialog2 extends Dialog {
    public ImageView getBtn;
    public ImageView countDownCloseBtn;
    public TextView countDownTimeTv;
    public RelativeLayout flContainer;
    public ProgressBar flLoadingPb;

    public Unbinder unbinder;

    /**
     * At 0 or less the countdown is skipped and both countdown views stay hidden, leaving no close
     * button.
     */
    public long countDownMillis = 3000;

    public String adCode;

    //广告位置持有者
    public fr4.c adHolder;
    public Context context;


    public String landingUrl;
    //是否下载广告
    public boolean adReady;


    public GuessIdiomOpenRedPacketDialog2(@NonNull Context context) {
        this(context,R.style.dialogNoBg_dark);
    }

    public GuessIdiomOpenRedPacketDialog2(@NonNull Context context,int themeResId) {
        super(context,themeResId);
        this.context=context;
        View view = View.inflate(context, R.layout.guessidiomopenredpacketdialog2_layout, null);
        unbinder = ButterKnife.bind(this, view);

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside touches don't close the dialog. Only the get button or the
        // close button shown after the countdown do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        playScaleAnimation(getBtn);

    }

    @Override
    public void dismiss() {
        super.dismiss();

        unbinder.unbind();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public void show() {
        super.show();

        loadAd();

        openLandingPage();

        // Both countdown views start hidden. The text is revealed now and swapped for the close
        // button in onFinish.
        countDownTimeTv.setVisibility(View.GONE);
        countDownCloseBtn.setVisibility(View.GONE);
        if (countDownMillis > 0) {
            countDownTimeTv.setVisibility(View.VISIBLE);
            CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isShowing()) {
                        // Integer division truncates, so 2999 ms left shows as 2.
                        String interval = (millisUntilFinished / 1000) + "";
                        countDownTimeTv.setText(interval);
                    }
                }

                @Override
                public void onFinish() {
                    // Any exception while switching the views is printed rather than thrown out of
                    // the timer callback.
                    try {
                        countDownTimeTv.setVisibility(View.GONE);
                        countDownCloseBtn.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            countDownTimer.start();
        }


        // without an ad code loadAd loads no ad
        if (adHolder != null) {
            adHolder.a(new fr4.d() {
                @Override
                public void a() {
                    adReady = true;
                }
            });
        }


        // Dismisses whether or not an ad's call-to-action button was found and clicked.
        getBtn.setOnClickListener(v -> {
            View sdkBtn =flContainer.findViewById(R.id.button_call_to_action);
            if (sdkBtn != null) {
                sdkBtn.performClick();
            }

            dismiss();
        });

        countDownCloseBtn.setOnClickListener(view -> dismiss());

    }

    public final void playScaleAnimation(View view) {
        // The cast requires scale_anim to be a set animation. The linear interpolator replaces the
        // one from the resource.
        AnimationSet scaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(scaleAnimation);
    }
    /**
     * Does nothing when uu4.a rejects landingUrl or when context isn't an Activity.
     */
    public final void openLandingPage() {

        if (uu4.a(landingUrl)) {
            return;
        }

        if (context instanceof Activity) {
            gr4.a(landingUrl, (Activity) context);
        }

    }


    public final void loadAd() {

        // Hidden first, so with no ad code the spinner never shows.
        flLoadingPb.setVisibility(View.INVISIBLE);

        if (uu4.a(adCode)) {
            return;
        }
        flLoadingPb.setVisibility(View.VISIBLE);
        adHolder = fr4.a().a(context, adCode, er4.d(context, adCode));

        // Only when success is true and flLoadingPb is not null is the spinner hidden and click
        // forwarding installed; otherwise the spinner stays visible.
        adHolder.a(new fr4.e() {
            @Override
            public void onComplete(boolean success) {
                if (success && flLoadingPb != null) {
                    flLoadingPb.setVisibility(View.INVISIBLE);

                    // After flContainer is handed to the holder, the gift container and iv_get
                    // forward clicks without dismissing. A view keeps only its last click
                    // listener, so this replaces any listener set earlier on the same view.
                    adHolder.a(flContainer);
                    View.OnClickListener onClickListener = view -> {
                        View sdkBtn = flContainer.findViewById(R.id.button_call_to_action);
                        if (sdkBtn != null) {
                            sdkBtn.performClick();
                        }
                    };
                    View flAdFlContainer = flContainer.findViewById(R.id.gift_fl_ad_fl_container);
                    flAdFlContainer.setOnClickListener(onClickListener);
                    GuessIdiomOpenRedPacketDialog2.this.findViewById(R.id.iv_get).setOnClickListener(onClickListener);

                }
            }
        });
    }
}
