/*
 * Drives a seven-day sign-in screen that shows the coin balance and its cash value, hosts two
 * child fragments, and keeps seven day slots in step with values read through tu4.a and written
 * through tu4.b. onCreateView loads the per-day coin amounts into dayAwardCoins before
 * onViewCreated fills the slot labels and redraws them, and that order must hold. checkAndSign and
 * requestSign sign in, show a reward dialog and advance the stored count. The dialog, or a tapped
 * day slot, can then lead through a rewarded video to requestDoubleAward. Every redraw goes
 * through updateSignViews, which reads the stored count and claim state each time.
 */
package com.lorveno.walk.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.eu4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.hu4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.op4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.ss4;
import com.bytedance.bdtracker.su4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xq4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.CoinStrategyActivity;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

import java.text.DecimalFormat;

/**
 * 任务fragment
 */
public class TaskFragment extends op4 {

    /**
     * Tags under which the two child fragments are added; onCreateView looks them up again to
     * remove earlier instances.
     */
    public static final String taskListTag = fh4.a("");
    public static final String taskActBannerTag = fh4.a("");

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the view fields
     * below are usable only between those two calls.
     */
    public Unbinder unbinder;
    public TextView coinCountTv;
    public TextView cashTv;
    public TextView signInDayCountTv;
    public TextView tomorrowCoinTv;

    /**
     * Seven per-day overlays, index i for day i+1, filled by the binding class; updateSignViews
     * shows an overlay only on the latest signed day while its double reward is unclaimed.
     */
    public ConstraintLayout[] signClList;

    /**
     * Per-day icons; they are the same views as the tappable day targets that the binding routes
     * to viewClick.
     */
    public ImageView[] signCoinList;

    public TextView[] signTvList;

    /**
     * Per-day award labels, filled from dayAwardCoins by fillAwardTexts.
     */
    public TextView[] signAwardTvList;

    /**
     * Coin amount per day from xq4.d(); index 0 is used for the sign-in after a full cycle and
     * index count otherwise, so at least seven entries are expected.
     */
    public int[] dayAwardCoins;


    /**
     * Kept as a field so the claimed branch of updateSignViews can cancel the bouncing animation
     * started by the unclaimed branch.
     */
    public TranslateAnimation doubleSignAnim = null;

    /**
     * Refreshes the balance first, then attempts today's sign-in.
     */
    @Override
    public void i() {
        super.i();
        updateCoinCount();
        checkAndSign();
    }

    /**
     * 如果未签到则签到
     */
    public final void checkAndSign() {
        //如果今天已签到
        if (tu4.a(fh4.a(""), "")
                .equals(hu4.a(hu4.c))) {
            return;
        }
        tu4.b(fh4.a(""), "");
        tu4.b(fh4.a(""), 1);
        // The reward follows the count before this sign-in: with count 3 the request carries
        // dayAwardCoins[3], while at 7 or more a 0 is written back and dayAwardCoins[0] is used;
        // requestSign's success handler then adds one to the stored count.
        int count = tu4.a(fh4.a(""), 0);
        if (count >= 7) {
            tu4.b(fh4.a(""), 0);
            requestSign(count, dayAwardCoins[0]);
        } else {
            requestSign(count, dayAwardCoins[count]);
        }
    }

    /**
     * 预加载视频并读取每天的签到金币数
     */
    public final void loadAwardConfig() {

        // This two-argument gr4.a call is the same one playRewardAd falls back to when no video
        // can be shown; the coin table must be assigned here before onViewCreated runs
        // fillAwardTexts.
        gr4.a(nm4.a.i(), getActivity());
        //加载所有待签到天数金额信息
        dayAwardCoins = xq4.d();

    }

    /**
     * 初始化待签到天数的金币数量
     */
    public final void fillAwardTexts() {
        // Guards the loop below, which reads dayAwardCoins[i] for every label, seven with the
        // binding shown.
        if (dayAwardCoins.length < 7) {
            return;
        }
        for (int i = 0; i < signAwardTvList.length; i++) {
            signAwardTvList[i].setText(String.valueOf(dayAwardCoins[i]));
        }
    }

    @SuppressLint("")
    public final void updateCoinCount() {
        // The cash text divides the balance by 10000 as a float, so 25000 coins becomes 2.5 before
        // the DecimalFormat pattern and the surrounding text are applied.
        int coinCount = pt4.a();
        coinCountTv.setText(String.valueOf(coinCount));
        DecimalFormat decimalFormat=new DecimalFormat(fh4.a(""));
        cashTv.setText(fh4.a("")+decimalFormat.format(coinCount/10000.0f) + fh4.a(""));
    }

    /**
     * 更新签到界面所有信息
     */
    public final void updateSignViews() {
        // A count of 0 or above 7 only updates the summary texts. For 1 to 7, the days before the
        // latest are drawn as signed, and the latest day (index count-1) follows the claim state.
        // For example, count 3 marks indices 0 and 1, and index 2 follows the state.
        int count = tu4.a(fh4.a(""), 0);
        //更新已签到天数
        updateSignDayText(count);
        if (count == 0) {
            return;
        }
        if (count > 7) {
            return;
        }
        int lastSignedIndex = count - 1;
        for (int i = 0; i < lastSignedIndex; i++) {
            // Any running animation is cancelled and cleared, so an overlay hidden here stops
            // bouncing.
            if (signClList[i].getAnimation() != null) {
                signClList[i].getAnimation().cancel();
            }
            signClList[i].clearAnimation();
            signClList[i].setVisibility(View.GONE);
            signCoinList[i].setImageResource(R.drawable.task_signed_coin_ic);
            signAwardTvList[i].setVisibility(View.VISIBLE);
            signAwardTvList[i].setTextColor(Color.parseColor(fh4.a("")));
            //更改待签到字样
            signTvList[i].setText(fh4.a(""));
        }
        //获得翻倍领取状态
        int state = tu4.a(fh4.a(""), 1);
        // State 0 shows the bouncing overlay, 2 shows the signed look, and the default of 1 (or
        // any other value) leaves the latest slot as it is.
        switch (state) {
            case 0:
                //如果未领取
                signClList[lastSignedIndex].setVisibility(View.VISIBLE);
                //上下往复的跳动动画
                doubleSignAnim = new TranslateAnimation(0, 0,
                        0, -1 * eu4.a(getContext(), 6.0f));
                // Infinite repeat with REVERSE moves the overlay up by eu4.a(getContext(), 6.0f)
                // and back, 600 ms each way.
                doubleSignAnim.setRepeatCount(Animation.INFINITE);
                doubleSignAnim.setRepeatMode(Animation.REVERSE);
                doubleSignAnim.setDuration(600);
                signClList[lastSignedIndex].startAnimation(doubleSignAnim);
                //更改待签到字样
                signTvList[lastSignedIndex].setText(fh4.a(""));
                signCoinList[lastSignedIndex].setImageResource(R.drawable.task_sign_double_ic);
                signAwardTvList[lastSignedIndex].setVisibility(View.GONE);
                break;
            case 2:
                //如果已领取
                if (doubleSignAnim != null) {
                    // doubleSignAnim is null when the unclaimed branch never ran in this instance,
                    // hence the check.
                    doubleSignAnim.cancel();
                }
                signClList[lastSignedIndex].setVisibility(View.GONE);
                //更改待签到字样
                signTvList[lastSignedIndex].setText(fh4.a(""));
                signCoinList[lastSignedIndex].setImageResource(R.drawable.task_signed_coin_ic);
                signAwardTvList[lastSignedIndex].setVisibility(View.VISIBLE);
                signAwardTvList[lastSignedIndex].setTextColor(Color.parseColor(fh4.a("")));
                break;
            default:
                break;
        }
    }

    /**
     * 请求双倍金币
     */
    public final void requestDoubleAward() {
        // Sends the stored id with the value 2. On success, state 2 is written before the redraw,
        // so the latest slot switches to its signed look and viewClick refuses further day taps.
        String currentOrderId = tu4.a(fh4.a(""), "");
        dr4.a(this, fh4.a(""), currentOrderId, 2, fh4.a(""),
                new br4<ss4>() {
                    @Override
                    public void b(ss4 signDouble) {
                        //将领取双倍金币状态改为已领取
                        tu4.b(fh4.a(""), 2);
                        updateSignViews();
                        //弹出双倍奖励弹窗
                        int count = signDouble.c.a;
                        // The dialog shows the amount from the response (signDouble.c.a) rather
                        // than a value computed here.
                        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(getContext());
                        dialog.setTitleText(fh4.a(""), count);
                        dialog.setBannerAdKey(nm4.a.g());
                        dialog.setFullAdKey(nm4.a.h());
                        dialog.showAward(getActivity());
                    }

                    @Override
                    public void b(int code, String msg) {
                        // Failure only passes a prefixed message to wu4.a and leaves the stored
                        // state unchanged, so the claim can be retried.
                        wu4.a(fh4.a("") + msg);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_task_layout, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Child fragments restored under these tags are removed first, so only the fresh instances
        // added below remain; commitAllowingStateLoss avoids an exception if state was already
        // saved.
        Fragment taskListF = getChildFragmentManager().findFragmentByTag(taskListTag);
        if (taskListF != null) {
            getChildFragmentManager().beginTransaction().remove(taskListF).commitAllowingStateLoss();
        }
        Fragment taskActBanner = getChildFragmentManager().findFragmentByTag(taskActBannerTag);
        if (taskActBanner != null) {
            getChildFragmentManager().beginTransaction().remove(taskActBanner).commitAllowingStateLoss();
        }

        getChildFragmentManager().beginTransaction().replace(R.id.task_container_rl, new TaskListFragment(), taskListTag)
                .commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().replace(R.id.task_act_banner_rl, new TaskActBannerFragment(), taskActBannerTag)
                .commitAllowingStateLoss();
        // Runs before the view is returned, so dayAwardCoins is ready when onViewCreated calls
        // fillAwardTexts and updateSignViews.
        loadAwardConfig();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; touching them after this finds null views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on every resume, including the return from CoinStrategyActivity.
        updateCoinCount();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both depend on dayAwardCoins from onCreateView and on the views bound there.
        fillAwardTexts();
        updateSignViews();

    }

    /**
     * 播放激励视频
     */
    public final void playRewardAd() {
        // The listener's d() callback is the only path from this video to requestDoubleAward.
        gr4.e claimListener = new gr4.e() {
            //看完视频的回调
            @Override
            public void d() {
                requestDoubleAward();
            }
        };
        gr4.a(fh4.a(""));
        // When the three-argument gr4.a returns true, gr4.b follows; otherwise the two-argument
        // call is repeated and a message goes to wu4.a.
        if (gr4.a(nm4.a.i(), getActivity(), claimListener)) {
            gr4.b(fh4.a(""));
        } else {
            gr4.a(nm4.a.i(), getActivity());
            wu4.a(fh4.a(""));
        }
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.one_sign_day_iv:
            case R.id.two_sign_day_iv:
            case R.id.three_sign_day_iv:
            case R.id.four_sign_day_iv:
            case R.id.five_sign_day_iv:
            case R.id.six_sign_day_iv:
            case R.id.seven_sign_day_iv:
                // All seven day icons act alike, whichever was tapped. State 2 refuses with a
                // message; otherwise a video plays only when the stored id is non-empty, and an
                // empty id does nothing.
                int doubleState = tu4.a(fh4.a(""), 1);
                if (doubleState == 2) {
                    wu4.a(fh4.a(""));
                    return;
                }
                String currentOrderId = tu4.a(fh4.a(""), "");
                if (!TextUtils.isEmpty(currentOrderId)) {
                    //播放激励视频
                    playRewardAd();
                }
                break;
            // onResume refreshes the balance when the user comes back from this activity.
            case R.id.earn_method_view:
                startActivity(new Intent(getActivity(), CoinStrategyActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 请求签到
     */
    public final void requestSign(int dayCount, int coinCount) {


        // Sends coinCount with the value 0. On success the dialog is shown, sign.c.a.a is stored,
        // and today's value hu4.a(hu4.c) is stored for checkAndSign to compare. Then the count is
        // incremented and the claim state set to 0 before the redraw.
        dr4.a(this, fh4.a(""), coinCount, 0, fh4.a(""),
                new br4<ct4>() {
                    @Override
                    public void b(ct4 sign) {

                        //弹出奖励金币弹窗
                        showAwardDialog(dayCount, coinCount);
                        tu4.b(fh4.a(""),
                                sign.c.a.a);
                        //将当天已签到的状态存储
                        tu4.b(fh4.a(""), hu4.a(hu4.c));
                        //更新已签到天数
                        int signedDay = tu4.a(fh4.a(""), 0);
                        // With a count of 3 before signing, this stores 4, matching the day 4 the
                        // dialog showed.
                        tu4.b(fh4.a(""), signedDay + 1);
                        //将翻倍领取状态设置为未领取
                        tu4.b(fh4.a(""), 0);
                        updateSignViews();
                    }

                    @Override
                    public void b(int code, String msg) {
                        // Failure stores nothing, so the next checkAndSign call tries again.
                        wu4.a(fh4.a("") + msg);
                    }
                });


    }

    /**
     * 更新已签到天数文字说明以及下次签到奖励
     *
     * @param count 已签到天数
     */
    public final void updateSignDayText(int count) {
        // The count is also passed as the text to highlight within the built string.
        signInDayCountTv.setText(su4.a(fh4.a("") + count + fh4.a(""),
                Color.parseColor(fh4.a("")), 1.4f, null, new String[]{String.valueOf(count)}));
        // The next reward: count 7 wraps to dayAwardCoins[0], count 0 uses dayAwardCoins[1], and
        // any other count uses dayAwardCoins[count], e.g. 3 gives dayAwardCoins[3]; the array must
        // hold at least count+1 entries.
        int tomorrowCoinCount = 0;
        if (count == 7) {
            tomorrowCoinCount = dayAwardCoins[0];
        } else if (count == 0) {
            tomorrowCoinCount = dayAwardCoins[1];
        } else {
            tomorrowCoinCount = dayAwardCoins[count];
        }
        tomorrowCoinTv.setText(su4.a(fh4.a("") + tomorrowCoinCount + fh4.a(""),
                Color.parseColor(fh4.a("")), String.valueOf(tomorrowCoinCount)));
    }

    /**
     * 签到领币弹窗
     *
     * @param dayCount  签到前的已签到天数
     * @param coinCount 本次签到获得的金币数
     */
    public final void showAwardDialog(int dayCount, int coinCount) {

        // dayCount is the count before signing, so the title shows dayCount+1; dayCount 2 displays
        // day 3.
        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(getContext());
        dialog.setBannerAdKey(nm4.a.g());
        dialog.setTitleText(fh4.a(""), " " + (dayCount + 1) + " ", " " + coinCount + " ");
        dialog.setContentText(fh4.a(""));
        dialog.setWatchAdKey(nm4.a.i(), fh4.a(""));
        dialog.setWatchAdPosId(fh4.a(""), true);
        // Claiming in the dialog dismisses it and calls requestDoubleAward directly, without going
        // through playRewardAd.
        dialog.setListener(new AwardCoinDarkDialog.AwardListener() {
            @Override
            public void onAwardClaimed(AwardCoinDarkDialog awardDialog) {
                super.onAwardClaimed(awardDialog);
                awardDialog.dismiss();
                requestDoubleAward();
            }
        });
        dialog.setFullAdKey(nm4.a.h());
        dialog.showAward(getActivity());
    }

}
