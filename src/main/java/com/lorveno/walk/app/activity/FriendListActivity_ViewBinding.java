package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class FriendListActivity_ViewBinding implements Unbinder {
  public FriendListActivity target;

  public View backView;

  public View gotoInviteView;

  @UiThread
  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    target.countTv = Utils.findRequiredViewAsType(source, R.id.friend_list_count_tv, fh4.a(""), TextView.class);
    target.coinTotalTv = Utils.findRequiredViewAsType(source, R.id.friend_list_coin_total_tv, fh4.a(""), TextView.class);
    target.friendListHeadLayout = Utils.findRequiredViewAsType(source, R.id.friend_list_head_layout, fh4.a(""), ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, fh4.a(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_list_goto_invite_tv, fh4.a(""));
    gotoInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGotoInviteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.countTv = null;
    target.coinTotalTv = null;
    target.friendListHeadLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    gotoInviteView.setOnClickListener(null);
    gotoInviteView = null;
  }
}
