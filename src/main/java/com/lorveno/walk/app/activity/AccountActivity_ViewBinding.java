package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  public View backView;

  public View logoutView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.accountAvatarIv = Utils.findRequiredViewAsType(source, R.id.account_avatar_iv, fh4.a(""), ImageView.class);
    target.accountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, fh4.a(""), TextView.class);
    target.accountInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.account_invite_code_tv, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_logout_tv, fh4.a(""));
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.accountAvatarIv = null;
    target.accountNameTv = null;
    target.accountInviteCodeTv = null;

    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
