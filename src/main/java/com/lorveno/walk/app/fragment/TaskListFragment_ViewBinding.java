/*
 * Connects a task-list fragment to the views in its layout. Views that only show text or group
 * content are stored in the fragment's fields. Taps on nine views are sent to the fragment's
 * viewClick. The constructor runs once with the fragment and the root view that contains every
 * listed id, and it fills fields in the order shown. unbind undoes all of this and may be called
 * only once; after it, this object holds no views.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class TaskListFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields; it becomes null after the first unbind,
   * which is how a second call is detected.
   */
  public TaskListFragment target;

  /**
   * Each clickable view is also stored on this object so that unbind can detach its listener. The
   * lottery, invited-friend and guess-idiom views are held only here, not on the fragment.
   */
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
    // Looked up untyped first because the same view is needed three times: typed on the fragment,
    // untyped here, and as the listener's host. castView throws if the view is not a TextView; the
    // third argument is only the description ButterKnife puts in that exception.
    view = Utils.findRequiredView(source, R.id.bind_wechat_tv, fh4.a(""));
    target.bindWechatTv = Utils.castView(view, R.id.bind_wechat_tv, fh4.a(""), TextView.class);
    viewBindWechat = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click from
    // any such listener is still pending on the main thread, so a quick double tap calls viewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine handlers pass the tapped view to the same method, so the fragment must tell
        // them apart by the view's id.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_video_tv, fh4.a(""));
    target.watchVideoTv = Utils.castView(view, R.id.watch_video_tv, fh4.a(""), TextView.class);
    viewWatchVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_share_tv, fh4.a(""));
    target.wechatShareTv = Utils.castView(view, R.id.wechat_share_tv, fh4.a(""), TextView.class);
    viewWechatShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_tv, fh4.a(""));
    target.actTv = Utils.castView(view, R.id.act_tv, fh4.a(""), TextView.class);
    viewAct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.welfare_tv, fh4.a(""));
    target.welfareTv = Utils.castView(view, R.id.welfare_tv, fh4.a(""), TextView.class);
    viewWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // These views get no listener, so lookup and cast are done in one call and nothing is kept on
    // this object.
    target.watchAwardVideoTimestv = Utils.findRequiredViewAsType(source, R.id.watch_award_video_times_tv, fh4.a(""), TextView.class);
    target.wechatShareTimesTv = Utils.findRequiredViewAsType(source, R.id.wechat_share_times_tv, fh4.a(""), TextView.class);
    target.watchVideoTimer = Utils.findRequiredViewAsType(source, R.id.watch_video_timer, fh4.a(""), TimerTextView.class);
    target.newUserWelfareLayout = Utils.findRequiredViewAsType(source, R.id.new_user_welfare_layout, fh4.a(""), ConstraintLayout.class);
    target.bindWechatLayout = Utils.findRequiredViewAsType(source, R.id.bind_wechat_layout, fh4.a(""), ConstraintLayout.class);
    target.actLayout = Utils.findRequiredViewAsType(source, R.id.act_layout, fh4.a(""), ConstraintLayout.class);
    target.wechatShareLayout = Utils.findRequiredViewAsType(source, R.id.wechat_share_layout, fh4.a(""), ConstraintLayout.class);
    target.taskListLl = Utils.findRequiredViewAsType(source, R.id.task_list_ll, fh4.a(""), LinearLayout.class);
    target.wechatCoinAwardTv = Utils.findRequiredViewAsType(source, R.id.wechat_coin_num_tv, fh4.a(""), TextView.class);
    target.watchVideoCoinAwardTv = Utils.findRequiredViewAsType(source, R.id.watch_video_num_tv, fh4.a(""), TextView.class);
    target.wechatShareCoinAwardTv = Utils.findRequiredViewAsType(source, R.id.wechat_share_num_tv, fh4.a(""), TextView.class);
    target.stepActCoinTv = Utils.findRequiredViewAsType(source, R.id.act_num_tv, fh4.a(""), TextView.class);
    target.welfareCoinAwardTv = Utils.findRequiredViewAsType(source, R.id.welfare_num_tv, fh4.a(""), TextView.class);
    target.signInNumTv = Utils.findRequiredViewAsType(source, R.id.sign_in_num_tv, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_in_tv, fh4.a(""));
    target.signInTv = Utils.castView(view, R.id.sign_in_tv, fh4.a(""), TextView.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.signInLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_layout, fh4.a(""), ConstraintLayout.class);
    target.inputInvitedCodeLayout = Utils.findRequiredViewAsType(source, R.id.input_invited_code_layout, fh4.a(""), ConstraintLayout.class);
    target.inputInvitedCodeTogetTv = Utils.findRequiredViewAsType(source, R.id.input_invited_code_to_get_tv, fh4.a(""), TextView.class);
    target.inputInvitedCodeNumTv = Utils.findRequiredViewAsType(source, R.id.input_invited_code_num_tv, fh4.a(""), TextView.class);
    target.inputInvitedFriendHNumTv = Utils.findRequiredViewAsType(source, R.id.input_invited_friend_num_tv, fh4.a(""), TextView.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.taskLotteryTurntableLayout = Utils.findRequiredView(source, R.id.task_lottery_turntable_layout, fh4.a(""));
    // Gets a click handler but no fragment field; the fragment reaches this view only through
    // viewClick's argument.
    view = Utils.findRequiredView(source, R.id.lottery_turntable_tv, fh4.a(""));
    viewLotteryTurntable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_invited_friend_to_get_tv, fh4.a(""));
    viewInputInvitedFriendToGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guessidiom_tv, fh4.a(""));
    viewGuessIdiom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null just below, so a repeat
    // call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    // Cleared so the fragment does not keep references to views after its view hierarchy is gone;
    // the list matches every field the constructor assigned on the fragment.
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

    // The listener is detached before the reference is dropped because each anonymous listener
    // captures the fragment, so a view that outlives this binding would otherwise keep the
    // fragment reachable.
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
