/*
 * Offers the user extra lottery turns, either by spending coins or by watching a reward video,
 * with a feed ad shown inside the dialog. The caller opens it through showFor, which stores the
 * activity that the video and the loading indicator need, then starts the ad load. Taps arrive in
 * viewClick through the bound listeners. Both paths report to analytics, close the dialog and
 * notify the optional LotteryCountListener. dismiss releases the view bindings, after which the
 * bound view fields are null.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;

import app.prize.draw.SummerKeys;
import app.response.CoinChangeResponse;
import app.response.model.UserInfoStore;
import app.analytics.AnalyticsManager;
import app.util.ToastUtil;
import ad.reward.AdManager;
import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import ad.reward.RewardVideoManager;

import java.util.HashMap;
import java.util.Map;

public class Summer9GetLotteryCountDialog extends Dialog {

    public Context context;
    /**
     * Set only by showFor. requestCountByAd returns early while this is null, and the loading
     * indicator is used only when it is a TurntableActivity.
     */
    public Activity activity;

    /**
     * This field and the two groups below are filled by ButterKnife.bind in initView and reset to
     * null when dismiss unbinds.
     */
    public RelativeLayout getLotteryAdContainer;

    public Group videoAndCoinGroup;

    public Group onlyAwardVideoGroup;

    public AdManager.FeedListHolder adLoader;

    /**
     * Nulled after its first use, so a repeated dismiss does not unbind again, which the binding
     * would reject.
     */
    public Unbinder unbinder;

    /**
     * True while a coin request is in flight; viewClick starts no new coin request until one of
     * the callbacks clears it.
     */
    public boolean coinRequesting = false;

    public LotteryCountListener callback;

    public Summer9GetLotteryCountDialog(Context context) {
        this(context, 0);
    }

    public Summer9GetLotteryCountDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // initView runs here so the groups exist before showFor changes their visibility.
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.summer_get_lottery_count_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * In video-only mode the coin and video pair is hidden and the award-video group is shown
     * instead; with false the layout's initial visibility is kept. The feed ad load starts on
     * every call.
     */
    public void showFor(boolean onlyReceiveAwardVideo, Activity activity){
        super.show();
        this.activity = activity;
        if (onlyReceiveAwardVideo){
            videoAndCoinGroup.setVisibility(View.INVISIBLE);
            onlyAwardVideoGroup.setVisibility(View.VISIBLE);
            onlyAwardVideoGroup.setClickable(true);
        }
        loadAd();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.video_get_iv:
                requestCountByAd();
                break;
            case R.id.coin_get_iv:
                // At least 500 coins are required: 499 shows a toast and returns, while 500 goes
                // on.
                if (UserInfoStore.getCoin() < 500){
                    ToastUtil.show("金币不足，先去赚金币吧~");
                    return;
                }
                if (!coinRequesting)
                    increaseByCoin();
                break;
            case R.id.award_video_get_lottery_iv:
                requestCountByAd();
                break;
            case R.id.get_lottery_cancel_iv:
                dismiss();
                break;
        }
    }

    /**
     * Sets the in-flight flag, shows the activity's loading indicator when it can, and submits the
     * task with 0 and 500 as its numeric arguments.
     */
    public final void increaseByCoin(){
        coinRequesting = true;
        if (activity instanceof TurntableActivity)
            ((TurntableActivity)activity).showLoading2("正在增加抽奖机会...");

        EarnApiClient.getInstance().submitTask(getContext(),"increase_school_lottery",0,500, new ApiCallback<CoinChangeResponse>() {
            @Override
            public void onSuccess(CoinChangeResponse data) {
                // The indicator is hidden and the flag cleared before the returned coin and cash
                // totals go to UserInfoStore; the listener is told before dismiss unbinds the
                // views.
                trackLotteryEvent(false,true);
                refreshActivity();
                coinRequesting = false;
                CoinChangeResponse.CoinChangeData result = data.data;
                UserInfoStore.updateCoinAndCash(result.currentCoin,result.currentCash);
                if (callback != null)
                    callback.onSuccess();
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                // The same cleanup runs here, but dismiss comes before the listener, and the toast
                // includes the error code.
                trackLotteryEvent(false,false);
                refreshActivity();
                coinRequesting = false;
                dismiss();
                if (callback != null)
                    callback.onFailed();
                ToastUtil.show("获取抽奖机会失败"+code);
            }
        });
    }

    public final void refreshActivity(){
        if (activity instanceof TurntableActivity)
            ((TurntableActivity)activity).dismissLoading();
    }

    /**
     * A true result from tryDisplay means the video showed, so its readiness is reported.
     * loadIfNecessary runs in both cases to prepare a video for the next tap, and a waiting toast
     * appears only when nothing showed.
     */
    public final void requestCountByAd() {
        if (activity == null)
            return;
        RewardVideoManager.reportNeedUse("通用抽奖增加机会");
        boolean show = RewardVideoManager.getManager(SummerKeys.getActivityId()).tryDisplay(activity, new RewardVideoManager.DisplayCallback() {
            @Override
            public void onClosed() {
                // When the video closes, a new one is requested, the event is tracked, the dialog
                // is dismissed and the follow-up task is submitted, all before the listener hears
                // of success.
                RewardVideoManager.getManager(SummerKeys.getActivityId()).loadIfNecessary(activity, RewardVideoManager.AdScene.LATE_SUMMER);
                trackLotteryEvent(true, true);
                dismiss();
                cancelLotteryIncrease();
                if (callback != null)
                    callback.onSuccess();
            }
        });
        if (show){
            RewardVideoManager.reportReadyWhenUse("通用抽奖增加机会");
        }
        RewardVideoManager.getManager(SummerKeys.getActivityId()).loadIfNecessary(activity,RewardVideoManager.AdScene.LATE_SUMMER);
        if (!show)
            ToastUtil.show("视频正在加载中,请稍等");
    }

    /**
     * Award videos log one plain event; coin attempts log an event with a costCoin value that
     * differs for success and failure. Any analytics exception is swallowed so it cannot stop the
     * dialog flow.
     */
    public final void trackLotteryEvent(boolean isAwardVideo, boolean success){
        try {
            if (isAwardVideo)
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("late_summer_award_video");
            else {
                Map<String, String> params = new HashMap<>();
                if (success)
                    params.put("costCoin", "消耗金币成功");
                else
                    params.put("costCoin", "消耗金币失败");
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("late_summer_cost_coin", params);
            }
        }catch (Exception e){
        }
    }

    public void setCallback(LotteryCountListener callback) {
        this.callback = callback;
    }

    public final void cancelLotteryIncrease(){
        // Uses the same task key as increaseByCoin, but with 0 for both numeric arguments and no
        // callback, so its result is never observed.
        EarnApiClient.getInstance().submitTask(getContext(),"increase_school_lottery",0,0,null);
    }

    public final void loadAd(){
        String adKey = SummerKeys.getBannerId();
        adLoader = AdManager.getInstance().loadFeed(context, adKey, AdManager.buildAlertLayout(adKey), AdManager.FeedScene.ACT);
        adLoader.setCompleteListener(isSuccess -> {
            // The null check skips the display when the ad arrives after dismiss has unbound the
            // container; otherwise the container grows from zero to full height over 300 ms.
            if (isSuccess && getLotteryAdContainer != null) {
                getLotteryAdContainer.setVisibility(View.VISIBLE);
                adLoader.showFeed(getLotteryAdContainer);
                ObjectAnimator animator = ObjectAnimator.ofFloat(getLotteryAdContainer, "scaleY", 0f, 1f);
                animator.setDuration(300);
                animator.start();
            }
        });
    }

    /**
     * onSuccess follows a completed coin request or a closed reward video; onFailed follows only a
     * failed coin request.
     */
    public interface LotteryCountListener{
        void onFailed();
        void onSuccess();
    }
}
