package com.lorveno.walk.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.op4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.activity.InvitedFriendActivity;
import com.lorveno.walk.app.activity.LotteryTurntableActivity;
import com.lorveno.walk.app.activity.StepChallengeActivity;
import com.lorveno.walk.app.activity.WechatLoginActivity;
import com.lorveno.walk.app.activity.WithdrawActivity;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.view.TimerTextView;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

/**
 * 任务列表fragment，每一行打开对应的界面
 */
public class TaskListFragment extends op4 {

    public static final String watchVideoTask = "task_watch_video";
    public static final String from = "task_list";
    //看视频每次金币数、每天次数、冷却时间
    public static final int watchVideoCoin = 100;
    public static final int watchVideoTimes = 10;
    public static final long watchVideoCoolDown = 5 * 60 * 1000L;

    public Unbinder unbinder;
    public TextView bindWechatTv;
    public TextView watchVideoTv;
    public TextView wechatShareTv;
    public TextView actTv;
    public TextView welfareTv;
    public TextView watchAwardVideoTimestv;
    public TextView wechatShareTimesTv;
    public TimerTextView watchVideoTimer;
    public ConstraintLayout newUserWelfareLayout;
    public ConstraintLayout bindWechatLayout;
    public ConstraintLayout actLayout;
    public ConstraintLayout wechatShareLayout;
    public LinearLayout taskListLl;
    public TextView wechatCoinAwardTv;
    public TextView watchVideoCoinAwardTv;
    public TextView wechatShareCoinAwardTv;
    public TextView stepActCoinTv;
    public TextView welfareCoinAwardTv;
    public TextView signInNumTv;
    public TextView signInTv;
    public ConstraintLayout signInLayout;
    public ConstraintLayout inputInvitedCodeLayout;
    public TextView inputInvitedCodeTogetTv;
    public TextView inputInvitedCodeNumTv;
    public TextView inputInvitedFriendHNumTv;
    public View taskLotteryTurntableLayout;

    //看视频冷却中
    public boolean watchCoolingDown = false;
    //今天已看视频次数
    public int watchedTimes = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_task_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        watchVideoCoinAwardTv.setText("+" + watchVideoCoin);
        watchAwardVideoTimestv.setText("0/" + watchVideoTimes);
        gr4.a(nm4.a.D(), getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (watchVideoTimer.timer != null) {
            watchVideoTimer.timer.cancel();
        }
        unbinder.unbind();
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.bind_wechat_tv:
                startActivity(new Intent(getActivity(), WechatLoginActivity.class));
                break;
            case R.id.watch_video_tv:
                playRewardAd();
                break;
            case R.id.wechat_share_tv:
            case R.id.input_invited_friend_to_get_tv:
                InvitedFriendActivity.start(getContext(), from);
                break;
            case R.id.act_tv:
                startActivity(new Intent(getActivity(), StepChallengeActivity.class));
                break;
            case R.id.welfare_tv:
                startActivity(new Intent(getActivity(), WithdrawActivity.class));
                break;
            case R.id.sign_in_tv:
                ((TaskFragment) getParentFragment()).checkAndSign();
                break;
            case R.id.lottery_turntable_tv:
                LotteryTurntableActivity.start(getContext());
                break;
            case R.id.guessidiom_tv:
                GuessIdiomActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 播放激励视频，冷却中或今天已看完时不播放
     */
    public final void playRewardAd() {
        if (watchedTimes >= watchVideoTimes) {
            wu4.a("今天的视频已看完");
            return;
        }
        if (watchCoolingDown) {
            wu4.a("视频冷却中，请稍后再来");
            return;
        }
        gr4.e claimListener = new gr4.e() {
            //看完视频的回调
            @Override
            public void d() {
                requestWatchAward();
            }
        };
        if (!gr4.a(nm4.a.D(), getActivity(), claimListener)) {
            gr4.a(nm4.a.D(), getActivity());
            wu4.a("视频还没准备好，请稍后再试");
        }
    }

    /**
     * 领取看视频金币，然后开始冷却
     */
    public final void requestWatchAward() {
        dr4.a(this, watchVideoTask, watchVideoCoin, 0, from, new br4<ct4>() {
            @Override
            public void b(ct4 award) {
                watchedTimes = award.c.e;
                watchAwardVideoTimestv.setText(watchedTimes + "/" + watchVideoTimes);
                AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(getContext());
                dialog.setTitleText("恭喜获得%d金币", award.c.b);
                dialog.setBannerAdKey(nm4.a.g());
                dialog.setFullAdKey(nm4.a.h());
                dialog.showAward(getActivity());
                watchCoolingDown = true;
                watchVideoTimer.start(watchVideoCoolDown, new Runnable() {
                    @Override
                    public void run() {
                        watchCoolingDown = false;
                    }
                }, false);
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
    }
}
