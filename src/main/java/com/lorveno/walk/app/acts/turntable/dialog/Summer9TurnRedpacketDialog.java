/*
 * A red-packet picking dialog: tapping a packet loads a feed ad that replaces the packet layout,
 * and closing that ad uses up one of four chances. Showing the dialog starts a four-second
 * countdown, after which the cancel icon appears. It also loads an interstitial, which dismiss
 * displays only if no feed ad was ever closed. ViewClick and the ad callback share remainingTimes,
 * adLoading, adClosed and triggerView.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;

import app.prize.draw.SummerKeys;
import ad.reward.AdManager;
import app.util.ToastUtil;

public class Summer9TurnRedpacketDialog extends Dialog {

    public ConstraintLayout rootLayout;
    public FrameLayout adsLayout;
    public RelativeLayout adsRootLayout;
    public TextView turnRedPacketTimesTv;
    public TextView countDownTv;
    public ImageView cancelIv;
    public Unbinder unbinder;

    public AdManager.FeedListHolder adLoader;

    /**
     * Decremented once per closed feed ad; four closes take it from 4 to 0, which dismisses the
     * dialog.
     */
    public int remainingTimes = 4;//还剩的抽红包的机会
    public Context context;
    /**
     * Becomes true at the first closed feed ad and from then on stops dismiss from showing the
     * interstitial.
     */
    public boolean adClosed = false;
    /**
     * The packet that started the current ad; it is hidden and made unclickable once its ad
     * closes, so it cannot be picked again.
     */
    public View triggerView;
    /**
     * Prevents a second feed load from starting before the first completes.
     */
    public boolean adLoading = false;
    public AdManager.InterstitialHolder commonLotteryLoader = null;

    public Summer9TurnRedpacketDialog(Context context) {
        this(context, 0);
    }

    public Summer9TurnRedpacketDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.summer9_turn_red_packet_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.turn_redPacket_cancel_iv:
                dismiss();
                break;
            // Closing a feed ad restores the packet layout and shows the new chance count.
            case R.id.turn_redpack_cancel_imageView:
                adClosed = true;
                triggerView.setVisibility(View.INVISIBLE);
                triggerView.setClickable(false);

                rootLayout.setVisibility(View.VISIBLE);
                adsRootLayout.setVisibility(View.GONE);
                remainingTimes--;
                turnRedPacketTimesTv.setText(String.format("开红包机会%d次", remainingTimes));
                if (remainingTimes == 0)
                    dismiss();
                break;
            // Any other bound view is a packet. Its tap starts a feed ad load unless one is
            // already pending, in which case a waiting toast appears.
            default:
                if (!adLoading) {
                    adLoading = true;
                    triggerView = view;
                    String adKey = SummerKeys.getDialogId();
                    NativeAdLayout ctrLayout = AdManager.buildCtrLayout(adKey);
                    adLoader = AdManager.getInstance().loadFeed(context, adKey, ctrLayout, AdManager.FeedScene.ACT);
                    adLoader.setCompleteListener(new AdManager.FeedCompleteListener() {
                        @Override
                        public void onComplete(boolean isSuccess) {
                            // Cleared on both outcomes, so a failed load lets the user try again.
                            // The layout swap is skipped once dismiss has nulled the views.
                            adLoading = false;
                            if (isSuccess && rootLayout != null) {
                                rootLayout.setVisibility(View.GONE);
                                adsRootLayout.setVisibility(View.VISIBLE);
                                adLoader.showFeed(adsLayout);
                            }
                        }
                    });
                } else
                    ToastUtil.show("加载中请稍后...");
        }
    }

    public void showWithCountdown() {
        super.show();
        loadCommonLottery();
        // Counts down 4000 ms and ticks every 1000 ms.
        new RedpacketCountdownTimer(4000,1000).start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        // The interstitial shows only when no feed ad was closed, it is ready, and the context is
        // a TurntableActivity that can host it.
        if (!adClosed){//未点击按钮展示插屏
            if (commonLotteryLoader != null && commonLotteryLoader.isReady() && context instanceof TurntableActivity)
                commonLotteryLoader.show((TurntableActivity)context);
        }
    }

    public class RedpacketCountdownTimer extends CountDownTimer {

        public RedpacketCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, rounded down: 3,600 ms shows 3.
            long time = millisUntilFinished / 1000;
            // countDownTv is null once dismiss has unbound the views, so the tick is skipped.
            if (countDownTv != null)
                countDownTv.setText(String.valueOf(time));
        }

        @Override
        public void onFinish() {
            // Swaps the number for the cancel icon; if the views were already unbound, the
            // exception is caught and printed.
            try {
                countDownTv.setVisibility(View.GONE);
                cancelIv.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void loadCommonLottery(){
        // For any other context commonLotteryLoader stays null, so dismiss shows nothing.
        if (context instanceof TurntableActivity){
            String adKey = SummerKeys.getRuleId();
            commonLotteryLoader = AdManager.getInstance().loadInterstitial((TurntableActivity)context, adKey, AdManager.InterstitialScene.COMMON_LOTTERY_ACT);
        }
    }
}
