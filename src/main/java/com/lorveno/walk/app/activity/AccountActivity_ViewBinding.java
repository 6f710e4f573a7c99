package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  public View backView;

  public View logoutView;

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.accountAvatarIv = he.c(source, R.id.account_avatar_iv, fh4.a(""), ImageView.class);
    target.accountNameTv = he.c(source, R.id.account_name_tv, fh4.a(""), TextView.class);
    target.accountInviteCodeTv = he.c(source, R.id.account_invite_code_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = he.a(source, R.id.account_logout_tv, fh4.a(""));
    logoutView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View view) {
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
