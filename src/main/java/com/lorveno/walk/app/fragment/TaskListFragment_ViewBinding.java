package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class TaskListFragment_ViewBinding implements Unbinder {
  public TaskListFragment target;

  public View viewBindWechat;

  public View viewWatchVideo;

  public View viewWechatShare;

  public View viewAct;

  public View viewWelfare;

  public View viewSignIn;

  public View viewLotteryTurntable;

  public View viewInputInvitedFriendToGet;

  public View viewGuessIdiom;

  @UiThread
  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    View view;
    view = he.a(source, R.id.bind_wechat_tv, fh4.a(""));
    target.bindWechatTv = he.a(view, R.id.bind_wechat_tv, fh4.a(""), TextView.class);
    viewBindWechat = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.watch_video_tv, fh4.a(""));
    target.watchVideoTv = he.a(view, R.id.watch_video_tv, fh4.a(""), TextView.class);
    viewWatchVideo = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.wechat_share_tv, fh4.a(""));
    target.wechatShareTv = he.a(view, R.id.wechat_share_tv, fh4.a(""), TextView.class);
    viewWechatShare = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.act_tv, fh4.a(""));
    target.actTv = he.a(view, R.id.act_tv, fh4.a(""), TextView.class);
    viewAct = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.welfare_tv, fh4.a(""));
    target.welfareTv = he.a(view, R.id.welfare_tv, fh4.a(""), TextView.class);
    viewWelfare = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    target.watchAwardVideoTimestv = he.c(source, R.id.watch_award_video_times_tv, fh4.a(""), TextView.class);
    target.wechatShareTimesTv = he.c(source, R.id.wechat_share_times_tv, fh4.a(""), TextView.class);
    target.watchVideoTimer = he.c(source, R.id.watch_video_timer, fh4.a(""), TimerTextView.class);
    target.newUserWelfareLayout = he.c(source, R.id.new_user_welfare_layout, fh4.a(""), ConstraintLayout.class);
    target.bindWechatLayout = he.c(source, R.id.bind_wechat_layout, fh4.a(""), ConstraintLayout.class);
    target.actLayout = he.c(source, R.id.act_layout, fh4.a(""), ConstraintLayout.class);
    target.wechatShareLayout = he.c(source, R.id.wechat_share_layout, fh4.a(""), ConstraintLayout.class);
    target.taskListLl = he.c(source, R.id.task_list_ll, fh4.a(""), LinearLayout.class);
    target.wechatCoinAwardTv = he.c(source, R.id.wechat_coin_num_tv, fh4.a(""), TextView.class);
    target.watchVideoCoinAwardTv = he.c(source, R.id.watch_video_num_tv, fh4.a(""), TextView.class);
    target.wechatShareCoinAwardTv = he.c(source, R.id.wechat_share_num_tv, fh4.a(""), TextView.class);
    target.stepActCoinTv = he.c(source, R.id.act_num_tv, fh4.a(""), TextView.class);
    target.welfareCoinAwardTv = he.c(source, R.id.welfare_num_tv, fh4.a(""), TextView.class);
    target.signInNumTv = he.c(source, R.id.sign_in_num_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.sign_in_tv, fh4.a(""));
    target.signInTv = he.a(view, R.id.sign_in_tv, fh4.a(""), TextView.class);
    viewSignIn = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    target.signInLayout = he.c(source, R.id.sign_in_layout, fh4.a(""), ConstraintLayout.class);
    target.inputInvitedCodeLayout = he.c(source, R.id.input_invited_code_layout, fh4.a(""), ConstraintLayout.class);
    target.inputInvitedCodeTogetTv = he.c(source, R.id.input_invited_code_to_get_tv, fh4.a(""), TextView.class);
    target.inputInvitedCodeNumTv = he.c(source, R.id.input_invited_code_num_tv, fh4.a(""), TextView.class);
    target.inputInvitedFriendHNumTv = he.c(source, R.id.input_invited_friend_num_tv, fh4.a(""), TextView.class);
    target.taskLotteryTurntableLayout = he.a(source, R.id.task_lottery_turntable_layout, fh4.a(""));
    view = he.a(source, R.id.lottery_turntable_tv, fh4.a(""));
    viewLotteryTurntable = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.input_invited_friend_to_get_tv, fh4.a(""));
    viewInputInvitedFriendToGet = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.guessidiom_tv, fh4.a(""));
    viewGuessIdiom = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.bindWechatTv = null;
    target.watchVideoTv = null;
    target.wechatShareTv = null;
    target.actTv = null;
    target.welfareTv = null;
    target.watchAwardVideoTimestv = null;
    target.wechatShareTimesTv = null;
    target.watchVideoTimer = null;
    target.newUserWelfareLayout = null;
    target.bindWechatLayout = null;
    target.actLayout = null;
    target.wechatShareLayout = null;
    target.taskListLl = null;
    target.wechatCoinAwardTv = null;
    target.watchVideoCoinAwardTv = null;
    target.wechatShareCoinAwardTv = null;
    target.stepActCoinTv = null;
    target.welfareCoinAwardTv = null;
    target.signInNumTv = null;
    target.signInTv = null;
    target.signInLayout = null;
    target.inputInvitedCodeLayout = null;
    target.inputInvitedCodeTogetTv = null;
    target.inputInvitedCodeNumTv = null;
    target.inputInvitedFriendHNumTv = null;
    target.taskLotteryTurntableLayout = null;

    viewBindWechat.setOnClickListener(null);
    viewBindWechat = null;
    viewWatchVideo.setOnClickListener(null);
    viewWatchVideo = null;
    viewWechatShare.setOnClickListener(null);
    viewWechatShare = null;
    viewAct.setOnClickListener(null);
    viewAct = null;
    viewWelfare.setOnClickListener(null);
    viewWelfare = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewLotteryTurntable.setOnClickListener(null);
    viewLotteryTurntable = null;
    viewInputInvitedFriendToGet.setOnClickListener(null);
    viewInputInvitedFriendToGet = null;
    viewGuessIdiom.setOnClickListener(null);
    viewGuessIdiom = null;
  }
}
