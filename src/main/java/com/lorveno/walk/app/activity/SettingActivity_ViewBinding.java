package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View accountRlView;

  public View aboutRlView;

  public View updateRlView;

  public View backView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = he.a(source, R.id.main_mine_account_rl, fh4.a(""));
    target.mainMineAccountRl = he.a(view, R.id.main_mine_account_rl, fh4.a(""), RelativeLayout.class);
    accountRlView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.onAccountRlClicked();
      }
    });
    target.versionText = he.c(source, R.id.main_mine_goto_update_version_text, fh4.a(""), TextView.class);
    view = he.a(source, R.id.main_mine_goto_about_rl, fh4.a(""));
    aboutRlView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.onMainMineGotoAboutRlClicked();
      }
    });
    view = he.a(source, R.id.main_mine_goto_update_rl, fh4.a(""));
    updateRlView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.onMainMineGotoUpdateRlClicked();
      }
    });
    view = he.a(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.mainMineAccountRl = null;
    target.versionText = null;

    accountRlView.setOnClickListener(null);
    accountRlView = null;
    aboutRlView.setOnClickListener(null);
    aboutRlView = null;
    updateRlView.setOnClickListener(null);
    updateRlView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
