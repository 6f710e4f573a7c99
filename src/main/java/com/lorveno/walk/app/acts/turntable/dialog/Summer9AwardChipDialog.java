/*
 * Shows the prize popup for one drawn chip: the constructor binds the layout, blocks back and
 * outside taps, and fills the chip icon, name and a count of one from the PrizeType. showAndLoadAd
 * displays it and requests a feed ad that is revealed with a scale animation once loaded. Tapping
 * confirm calls claimChipReward, which tries to play a rewarded video through the activity-scoped
 * RewardVideoManager, records success or failure in analytics, asks for the next video to be
 * loaded and closes the dialog.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;

import walk.reward.app.core.acts.lottery.display.PrizeDisplay;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerKeys;
import ad.reward.AdManager;
import ad.reward.RewardVideoManager;
import app.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：抽奖碎片领奖弹窗
 */
public class Summer9AwardChipDialog extends Dialog {


    public ImageView chipIv;
    public TextView chipNameTv;
    public TextView chipCountTv;
    public RelativeLayout adContainer;

    public Group chipContainerGroup;

    public Unbinder unbinder;


    public Summer9AwardChipDialog(Activity activity, PrizeType prizeType) {

        this(activity, 0, prizeType);
    }

    public Summer9AwardChipDialog(Activity activity, int themeResId, PrizeType prizeType) {
        super(activity, themeResId);
        // Stored before initView so loadAd and claimChipReward, which run later, have the host
        // activity; initView itself works from the context argument.
        this.activity = activity;
        initView(activity, prizeType);
    }


    public void showAndLoadAd() {
        super.show();
        loadAd();
    }

    public final void claimChipReward() {
        // Only a TurntableActivity host can play the video; with any other host the tap has no
        // effect.
        if (activity instanceof TurntableActivity) {
            RewardVideoManager.reportNeedUse("通用抽奖领碎片");
            // tryDisplay returns true when a video could be shown; the callback then handles
            // success when the video closes, while a false result is handled below as failure
            // straight away.
            boolean needLoad = RewardVideoManager.getManager(SummerKeys.getActivityId())
                    .tryDisplay((TurntableActivity) activity, new RewardVideoManager.DisplayCallback() {
                        @Override
                        public void onClosed() {
                            //播放广告直接成功
                            trackWatchVideo(true);
                            RewardVideoManager.getManager(SummerKeys.getActivityId()).loadIfNecessary
                                    (activity, RewardVideoManager.AdScene.LATE_SUMMER);
                            dismiss();
                        }
                    });
            if (needLoad) {
                RewardVideoManager.reportReadyWhenUse("通用抽奖领碎片");
            }
            // A load is requested whether or not a video played, and again from onClosed after it
            // finishes.
            RewardVideoManager.getManager(SummerKeys.getActivityId()).loadIfNecessary(activity, RewardVideoManager.AdScene.LATE_SUMMER);
            if (!needLoad) {
                //广告没有准备好直接失败
                trackWatchVideo(false);
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the bound views after the window is removed; from then on the chip views and
        // adContainer are null, which loadAd's callback checks for.
        unbinder.unbind();
    }

    /**
     * Only sure_tv is bound to this method, so the switch has just that case.
     */
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                claimChipReward();
                break;
        }
    }

    public final void initView(Context context, PrizeType prizeType) {
        View view = View.inflate(context, R.layout.summer9_award_clip_dialog_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the empty onBackPressed, this leaves the confirm button as the only
        // control that closes the dialog.
        setCanceledOnTouchOutside(false);
        bindChipInfo(prizeType);
    }

    @Override
    public void onBackPressed() {
    }


    /**
     * Records one late_summer_award_chip event with watchVideo set to succ or fail; any analytics
     * exception is swallowed so a tracking error cannot stop the dismiss that follows.
     */
    public final void trackWatchVideo(boolean succ) {
        try {
            Map<String, String> map = new HashMap<>();
            if (succ) {
                map.put("watchVideo", "succ");
            } else {
                map.put("watchVideo", "fail");
            }
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("late_summer_award_chip", map);
        } catch (Exception ex) {
        }

    }

    public final void bindChipInfo(PrizeType prizeType) {
        chipIv.setImageResource(PrizeDisplay.getIconRes(prizeType));
        chipNameTv.setText(PrizeDisplay.getName(prizeType));
        // The count shown is always 1, whatever the prize type.
        chipCountTv.setText(String.valueOf(1));
    }

    public Activity activity;

    public AdManager.FeedListHolder adLoader;

    public final void loadAd() {
        String adKey = SummerKeys.getBannerId();
        // The feed is loaded with the host activity, an alert-style layout built from the same
        // banner key, and the ACT scene; the holder is kept in a field so the listener can show
        // it.
        adLoader = AdManager.getInstance().loadFeed(activity, adKey, AdManager.buildAlertLayout(adKey), AdManager.FeedScene.ACT);
        // Nothing is shown when loading fails, or when the dialog was dismissed (and unbound) before
        // the feed completed.
        adLoader.setCompleteListener(loaded -> {
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adLoader.showFeed(adContainer);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(adContainer, "scaleY", 0, 1);
                objectAnimator.setDuration(300);
                objectAnimator.start();
            }
        });
    }

}
