/*
 * Home screen that shows today's, yesterday's and this week's step figures on labels and an arc
 * ring, and lets the user trade today's steps for coins once per step bucket. refreshTodaySteps
 * writes the count from DailyStepUtil as text into two labels, and the exchange and ring animation
 * later parse that text back. Exchange state is one boolean preference per bucket. coinsForSteps,
 * hasExchanged, logStepBucket and showExchangeStatus all cut at 1000, 3000, 5000 and 8000 steps,
 * so a changed boundary must be changed in all four.
 */
package com.lorveno.walk.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.CommonWebActivity;
import com.lorveno.walk.app.utils.DailyStepUtil;
import com.lorveno.walk.app.view.ArcProgressBar;
import com.lorveno.walk.app.view.dialog.AwardCoinDialog;

import d.r.a.a.ui.LoadingFragment;
import ad.reward.ApiCallback;
import ad.reward.UserFacade;
import app.param.IntParam;
import app.response.CoinChangeResponse;
import app.util.DateUtil;
import app.util.PreferenceUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends LoadingFragment {

    /**
     * Filled by MainFragment_ViewBinding during ButterKnife.bind and nulled by its unbind, so
     * these are valid only between onCreateView and onDestroyView.
     */
    public ArcProgressBar progressBar;
    public ImageView getCoinIv;
    public TextView todayStepTv;
    public TextView yesterdayStepTv;
    public TextView weekStepTv;
    public TextView currStepCountTv;
    public TextView firstCoinTv;
    public Group firstCoinGroup;
    public TextView secondCoinTv;
    public Group secondCoinGroup;
    public TextView thirdCoinTv;
    public Group thirdCoinGroup;
    public TextView forthCoinTv;
    public Group forthCoinGroup;

    public Unbinder unbinder;

    /**
     * Holds whichever ring animator started last. The intro and drain animations each overwrite
     * it, so onDestroyView cancels the one running.
     */
    private ValueAnimator progressAnimator;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so each created view does one register and one
        // unregister.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.frag_home_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Listeners go first because cancel() delivers onAnimationEnd, which for the intro would
        // start the drain on a dying view. Cancelling before unbind matters because the update
        // listeners read progressBar and todayStepTv.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Click handler for the three views wired by the binding, told apart by id.
     */
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.get_coin_iv:
                showExchangeStatus();
                break;
            case R.id.question_tv:
                CommonWebActivity.start(getContext(), "金币攻略", "http://www.stepapp.example/walkfun/remoteconf_files/bbyb/coin_strategy.html");
                break;
            case R.id.bg_iv:
                ToastUtil.show("活动还未开启，敬请期待...");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTodaySteps();
    }

    /**
     * Any IntParam on the default bus triggers a refresh. The payload is ignored, and delivery is
     * on the main thread because views are touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepCountUpdate(IntParam param) {
        refreshTodaySteps();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animateProgressIntro();
        updateHistoryTexts();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshTodaySteps();
    }

    /**
     * Coins are fixed before the request, and the bucket is marked only on success, so a failed
     * request leaves it open. Example: 4200 steps gives 50 coins and marks step_3000_5000.
     */
    public final void exchangeSteps(final int steps) {
        final int coins = coinsForSteps(steps);
        UserFacade.fetchData(this,"bb_daily_step_exchange",coins,0,
                new ApiCallback<CoinChangeResponse>() {
                    @Override
                    public void onSuccess(CoinChangeResponse response) {
                        logStepBucket(steps);
                        new AwardCoinDialog(getContext(), coins).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Unwritten keys read as false. All counts of 8000 or more share the step_more_8000 flag.
     */
    public final boolean hasExchanged(int step) {
        if (step < 1000) {
            return PreferenceUtils.getBoolean("step_less_1000", false);
        } else if (step < 3000) {
            return PreferenceUtils.getBoolean("step_1000_3000", false);
        } else if (step < 5000) {
            return PreferenceUtils.getBoolean("step_3000_5000", false);
        } else if (step < 8000) {
            return PreferenceUtils.getBoolean("step_5000_8000", false);
        } else {
            return PreferenceUtils.getBoolean("step_more_8000", false);
        }
    }

    public final int coinsForSteps(int step) {
        if (step < 1000) {
            return 10;
        } else if (step < 3000) {
            return 30;
        }  else if (step < 5000) {
            return 50;
        } else if (step < 8000){
            return 100;
        }else {
            return 200;
        }
    }

    // Marks the bucket of this step count as exchanged.
    public final void logStepBucket(int step) {
        if (step < 1000) {
            PreferenceUtils.putBoolean("step_less_1000", true);
        } else if (step < 3000) {
            PreferenceUtils.putBoolean("step_1000_3000", true);
        } else if (step < 5000) {
            PreferenceUtils.putBoolean("step_3000_5000", true);
        } else if (step < 8000) {
            PreferenceUtils.putBoolean("step_5000_8000", true);
        } else {
            PreferenceUtils.putBoolean("step_more_8000", true);
        }
    }

    public final void showExchangeStatus() {
        // Parsed from the label written by refreshTodaySteps, so it matches what the user sees.
        int currSteps = Integer.parseInt(currStepCountTv.getText().toString());
        if (currSteps == 0) {
            ToastUtil.show("可兑换步数不足...");
            return;
        }
        // A spent bucket's toast names the next boundary. For example, 2500 steps with
        // step_1000_3000 set asks for 3000, while the top bucket has no next boundary and reports
        // today's steps used up.
        if (hasExchanged(currSteps)) {
            if (currSteps < 1000) {
                ToastUtil.show("当前步数已兑完，步数达到1000步可再次兑换");
            }  else if (currSteps < 3000) {
                ToastUtil.show("当前步数已兑完，步数达到3000步可再次兑换");
            }  else if (currSteps < 5000) {
                ToastUtil.show("当前步数已兑完，步数达到5000步可再次兑换");
            } else if (currSteps < 8000){
                ToastUtil.show("当前步数已兑完，步数达到8000步可再次兑换");
            }else {
                ToastUtil.show("今日步数已兑完");
            }
        } else {
            exchangeSteps(currSteps);
        }
    }

    public final void animateProgressRing(){
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        progressAnimator = va;
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            int currStep = Integer.parseInt(todayStepTv.getText().toString());
            // Runs the ring back down, stopping at today's share of the 8000-step target
            if(currStep>0){
                // Example with 2000 steps: 2000*100/8000 is 25, so only frames with values below
                // 75 draw, and the ring stops at 26 or slightly above depending on frame timing.
                // At 8000 or more steps the limit is 0 or less and the ring stays full, while 0
                // steps drains it to 0.
                if (value<100-currStep*100/8000){
                    progressBar.setProgress(100-value);
                }
            }else {
                progressBar.setProgress(100-value);
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        va.setDuration(1000);
        va.start();
    }

    public final void animateProgressIntro(){
        // Fills the ring over one second, then the end listener starts the drain. These frames
        // overwrite the progress refreshTodaySteps draws on resume.
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        progressAnimator = va;
        va.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            progressBar.setProgress(value);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateProgressRing();
            }
        });
        va.setDuration(1000);
        va.start();
    }

    public final void updateHistoryTexts() {
        // Day values index slots sp_week_index1 to sp_week_index7. On day 1 yesterday wraps to
        // slot 7, and otherwise it is the previous slot, so day 4 reads slot 3.
        if (DateUtil.getDayOfWeek() == 1) {
            yesterdayStepTv.setText(String.valueOf(PreferenceUtils.getInt("sp_week_index7", 0)));
        } else {
            yesterdayStepTv.setText(String.valueOf(PreferenceUtils.getInt("sp_week_index" + (DateUtil.getDayOfWeek() - 1), 0)));
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        int weekStep = 0;
        // Sums slots 1 through today's slot inclusive, with unset slots counting as 0.
        for (int i = 1; i < DateUtil.getDayOfWeek() + 1; i++) {
            weekStep += PreferenceUtils.getInt("sp_week_index" + i, 0);
        }
        // Multiplied by 0.6, divided by 1000 and formatted to one decimal, so 10000 steps shows
        // "6.0".
        weekStepTv.setText(String.valueOf(decimalFormat.format(weekStep * 0.6 / 1000)));
    }

    public final void refreshTodaySteps() {
        String currentStep = String.valueOf(DailyStepUtil.getTodaySteps());
        todayStepTv.setText(currentStep);
        currStepCountTv.setText(currentStep);
        // Integer share of the 8000 target: 4000 gives 50 and 7999 gives 99, while 10000 gives
        // 125.
        progressBar.setProgress((Integer.parseInt(currentStep) * 100) / 8000);
    }

}
