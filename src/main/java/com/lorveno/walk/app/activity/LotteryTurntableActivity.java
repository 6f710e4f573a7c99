/*
 * Runs a daily spin wheel. A tap on the go button or the wheel reaches tryStartSpin, which checks
 * the stored daily counters. startWheelSpin then asks resolveSpinState for the outcome of the next
 * spin and either spins the wheel at once or first plays a reward ad. When the wheel stops,
 * dispatchSpinByState uses the same turntableState to request a coin award or open a dialog,
 * counts the spin, and clears spinning once the dialog is dismissed or the request fails. Counters
 * live in SpUtils and are reset when the stored date differs from today.
 */
package com.lorveno.walk.app.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.AdConfig;
import com.bytedance.bdtracker.AdManager;
import com.bytedance.bdtracker.AdPosIds;
import com.bytedance.bdtracker.AwardResponse;
import com.bytedance.bdtracker.AwardRules;
import com.bytedance.bdtracker.ChipHelper;
import com.bytedance.bdtracker.ConfirmDialog;
import com.bytedance.bdtracker.ConfirmResponse;
import com.bytedance.bdtracker.DateFormatter;
import com.bytedance.bdtracker.ResultCallback;
import com.bytedance.bdtracker.SpUtils;
import com.bytedance.bdtracker.TextDecoder;
import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.Tracker;
import com.bytedance.bdtracker.WheelRotateListener;
import com.bytedance.bdtracker.WithdrawApi;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;
import com.lorveno.walk.app.view.dialog.BoxCoinDialog;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;
import com.lorveno.walk.app.view.lottery.WheelSurfView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LotteryTurntableActivity extends _BaseActivity {

    /**
     * Because it is static, the random starting value and every toggle in dispatchSpinByState
     * outlive a single activity instance within the process.
     */
    public static boolean boxCoinFlag = new Random().nextInt(2) == 0;


    public WheelSurfView wheelSurfView;
    public int awardCount = 0;

    /**
     * Blocks new spins from the start of one spin until its result has been handled; it is cleared
     * by a dialog dismissal, a failed award request or a refused ad.
     */
    public boolean spinning = false;
    public AdManager.AdSlot fullAd;
    /**
     * resolveSpinState sets this before each spin, and dispatchSpinByState reads it again after
     * the wheel stops, so both steps see the same outcome.
     */
    public int turntableState = 1;
    public TextView leftTimesTv;
    public ImageView increaseCountIv;
    public ImageView goIv;
    public Unbinder unbinder;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LotteryTurntableActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_lottery_turntable_layout);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);

        // initSpinData runs before refreshLeftTimes so that the remaining count is computed from
        // values already reset for today.
        initSpinData();
        refreshLeftTimes();
        bindWheelListener();


        Map<String, String> properties = new HashMap<>();
        properties.put(TextDecoder.decode(""), TextDecoder.decode(""));
        Tracker.getInstance().track(TextDecoder.decode(""), properties);
    }

    public final void bindWheelListener() {
        wheelSurfView.setRotateListener(new WheelRotateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

            }

            @Override
            public void onRotateEnd(int position, String des) {
                runSpinAction(LotteryTurntableActivity.this);
            }

            @Override
            public void onWheelClick(ImageView wheelSurfView) {
                Map<String, String> properties = new HashMap<>();
                properties.put(TextDecoder.decode(""), TextDecoder.decode(""));
                Tracker.getInstance().track(TextDecoder.decode(""), properties);

                runSpinCheck(LotteryTurntableActivity.this);
            }
        });
    }

    public static void runSpinCheck(LotteryTurntableActivity activity) {
        activity.tryStartSpin();
    }


    public final void initSpinData() {
        // When the stored date differs from today's formatted date, it is replaced and the values
        // below are reset, which gives a fresh daily allowance.
        boolean oldDate = SpUtils.getString(TextDecoder.decode(""), "").equals(DateFormatter.format(DateFormatter.KEY_DATE));
        if (!oldDate) {

            SpUtils.putString(TextDecoder.decode(""), DateFormatter.format(DateFormatter.KEY_DATE));

            SpUtils.putInt(TextDecoder.decode(""), 0);

            SpUtils.putInt(TextDecoder.decode(""), 10);

            SpUtils.putBoolean(TextDecoder.decode(""), false);
        }

        ChipHelper.bindChip(AdPosIds.current.getWatchKey(), this);
    }


    @SuppressLint("")
    public final void refreshLeftTimes() {

        // With the defaults of 10 and 0 the label shows 10; a total of 15 with 3 used shows 12.
        int totalTimes = SpUtils.getInt(TextDecoder.decode(""), 10);

        int currentTimes = SpUtils.getInt(TextDecoder.decode(""), 0);
        int leftTimes = totalTimes - currentTimes;
        leftTimesTv.setText(TextDecoder.decode("") + leftTimes);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.increase_count_iv:


                // Each confirmed extra adds 5 to a total that starts at 10, so at 20 (10 + 5 + 5)
                // no more are offered.
                int times = SpUtils.getInt(TextDecoder.decode(""), 10);
                if (times == 20) {
                    ToastUtils.show(TextDecoder.decode(""));
                } else {
                    showExtraTimesDialog();
                }
                break;
            case R.id.go_iv:

                Map<String, String> properties = new HashMap<>();
                properties.put(TextDecoder.decode(""), TextDecoder.decode(""));
                Tracker.getInstance().track(TextDecoder.decode(""), properties);

                tryStartSpin();
                break;
        }

    }

    public final void tryStartSpin() {
        if (spinning) return;

        int times = SpUtils.getInt(TextDecoder.decode(""), 0);

        // 20 is a hard cap and is checked first; below it, reaching the current total (10 by
        // default) offers extra spins instead. For example, with a total of 15, a count of 15
        // opens the dialog and a count of 14 spins.
        if (times >= 20) {
            ToastUtils.show(TextDecoder.decode(""));
        } else if (times >= SpUtils.getInt(TextDecoder.decode(""), 10)) {

            showExtraTimesDialog();
        } else {
            startWheelSpin();
        }
    }

    public final void startWheelSpin() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.lottery_scale_anim);
        animation.setInterpolator(new LinearInterpolator());
        goIv.startAnimation(animation);

        // In state 1 the wheel starts only after a rewarded ad; turntableState stays 1, so the
        // stop handler takes the ad branch even though the wheel spun with 2.
        turntableState = resolveSpinState();

        if (turntableState == 0) {

            wheelSurfView.startSpin(1);
            spinning = true;
        } else if (turntableState == 1) {

            loadRewardAd();
        } else {
            wheelSurfView.startSpin(2);
            spinning = true;
        }
    }


    /**
     * The returned slot is kept in fullAd so dispatchSpinByState can attach it to the follow-up
     * dialog.
     */
    public final void loadRewardAd() {
        showLoading("");
        String rewardKey = AdPosIds.current.getRewardKey();
        fullAd = AdManager.getInstance().load(
                this,
                rewardKey,
                AdConfig.of(this, rewardKey));
        fullAd.setRewardListener(rewarded -> {
            // Only a completed reward spins the wheel; otherwise the attempt ends with a toast and
            // spinning cleared, and no spin is counted.
            if (rewarded) {
                hideLoading();
                spinning = true;
                wheelSurfView.startSpin(2);
            } else {
                hideLoading();
                ToastUtils.show(TextDecoder.decode(""));
                spinning = false;
            }
        });
    }

    public static void runSpinAction(LotteryTurntableActivity activity) {
        activity.dispatchSpinByState();
    }

    public final void dispatchSpinByState() {
        if (turntableState == 0) {
            // In state 0 the spin is counted only after the award request succeeds, inside its
            // callback.
            requestCoinAward();

        } else if (turntableState == 1) {
            addSpinCount();
            FullFLAdDialog dialog = new FullFLAdDialog(this);
            if (fullAd != null) {
                dialog.setCloseChecker(fullAd);
            }
            dialog.setOnDismissListener(dialogInterface -> spinning = false);
        } else {
            addSpinCount();
            BoxCoinDialog boxCoinDialog = new BoxCoinDialog(this, boxCoinFlag);
            boxCoinDialog.show();
            boxCoinDialog.setOnDismissListener(dialog -> spinning = false);
            // The flag passed to the box dialog alternates with each box result.
            boxCoinFlag = !boxCoinFlag;
            SpUtils.putBoolean(TextDecoder.decode(""), true);
        }
    }


    public static void addSpinCountFor(LotteryTurntableActivity activity) {
        activity.addSpinCount();
    }


    public final void requestCoinAward() {
        // The claim handler reads awardCount later, when the user claims, instead of capturing it
        // now.
        WithdrawApi.requestAward(this, TextDecoder.decode(""), awardCount, 0, TextDecoder.decode(""),
                new ResultCallback<AwardResponse>() {
                    @Override
                    public void onSuccess(AwardResponse result) {

                        addSpinCountFor(LotteryTurntableActivity.this);
                        AwardCoinDarkDialog coinDialog = new AwardCoinDarkDialog(LotteryTurntableActivity.this);
                        coinDialog.setBannerAdKey(AdPosIds.current.getBannerKey());
                        coinDialog.setFullAdKey(AdPosIds.current.getFullKey());
                        coinDialog.setTitleText(TextDecoder.decode(""),
                                awardCount);
                        coinDialog.setWatchAdKey(AdPosIds.current.getWatchKey(),
                                TextDecoder.decode(""), awardCount);
                        coinDialog.setWatchAdPosId(TextDecoder.decode(""), true);
                        coinDialog.setListener(new AwardCoinDarkDialog.AwardListener() {
                            @Override
                            public void onAwardClaimed(AwardCoinDarkDialog dialog) {
                                super.onAwardClaimed(dialog);
                                dialog.dismiss();
                                // Claiming dismisses this dialog and makes a second request with
                                // the award key from the first response; that request's dialog
                                // shows the same count.
                                dispatchAward(LotteryTurntableActivity.this, result.data.award.key, awardCount);
                            }
                        });
                        coinDialog.showAward(LotteryTurntableActivity.this);
                        coinDialog.setOnDismissListener(dialog -> spinning = false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failed request frees the wheel without counting the spin, so the user
                        // can try again.
                        spinning = false;
                        ToastUtils.show(TextDecoder.decode("") + message + "  " + code);
                    }
                });
    }


    public final void addSpinCount() {
        int spinCount = SpUtils.getInt(TextDecoder.decode(""), 0);

        // The pre-increment stores the new count (4 becomes 5), and the label is refreshed to
        // match.
        SpUtils.putInt(TextDecoder.decode(""), ++spinCount);
        refreshLeftTimes();
    }


    // 0: coin award, 1: reward ad first, 2: box coin
    public final int resolveSpinState() {
        int spinCount = SpUtils.getInt(TextDecoder.decode(""), 0);

        boolean chipUsed = SpUtils.getBoolean(TextDecoder.decode(""), false);
        // At a count of 9, with the boolean read here still false, the result is forced to 2.
        // Otherwise AwardRules maps the count: -1 means an ad first, -2 a box, and any other value
        // is the coin amount, saved in awardCount.
        if (!chipUsed && spinCount == 9) {
            return 2;
        } else {
            int count = AwardRules.getAwardCount(spinCount);
            if (count == -1) {
                return 1;
            } else if (count == -2) {
                return 2;
            } else {
                awardCount = count;
                return 0;
            }
        }
    }

    public static void dispatchAward(LotteryTurntableActivity activity, String key, int count) {
        activity.showWonCoinDialog(key, count);
    }

    public final void showWonCoinDialog(String key, int count) {
        WithdrawApi.requestAward(this,
                TextDecoder.decode(""),
                key, 2, TextDecoder.decode(""), new ResultCallback<ConfirmResponse>() {
                    @Override
                    public void onSuccess(ConfirmResponse result) {
                        AwardCoinDarkDialog coinDialog = new AwardCoinDarkDialog(LotteryTurntableActivity.this);
                        coinDialog.setTitleText(
                                TextDecoder.decode(""),
                                count);
                        coinDialog.setBannerAdKey(AdPosIds.current.getBannerKey());
                        coinDialog.setFullAdKey(AdPosIds.current.getFullKey());
                        coinDialog.showAward(LotteryTurntableActivity.this);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failure only shows a toast; spinning is not touched here because
                        // dismissing the earlier dialog already cleared it.
                        ToastUtils.show(TextDecoder.decode("") + message);
                    }
                });
    }


    public final void showExtraTimesDialog() {
        // The confirm action raises the stored total by 5, for example from 10 to 15, and
        // refreshes the label; viewClick stops offering this once the total reaches 20.
        ConfirmDialog dialog = new ConfirmDialog(this, () -> {
            ToastUtils.show(TextDecoder.decode(""));

            int times = SpUtils.getInt(TextDecoder.decode(""), 10);

            SpUtils.putInt(TextDecoder.decode(""), (times += 5));
            refreshLeftTimes();
        });
        dialog.show();
    }
}
