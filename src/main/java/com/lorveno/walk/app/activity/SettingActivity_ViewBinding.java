/*
 * Binds the settings screen. The constructor finds the account row, the version text and the
 * about, update and back rows in the source view, and stores the account row and version text in
 * the activity. It attaches debouncing click listeners that each call one activity handler. unbind
 * must run once after construction; it clears the activity fields and removes every listener it
 * attached.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * Clickable views are held so unbind can detach their listeners; the about, update and back rows
   * have no matching field in the activity.
   */
  public View accountRlView;

  public View aboutRlView;

  public View updateRlView;

  public View backView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both cast into the activity field and given a listener, so the account row
    // serves as a visibility target and as a click source.
    view = Utils.findRequiredView(source, R.id.main_mine_account_rl, fh4.a(""));
    target.mainMineAccountRl = Utils.castView(view, R.id.main_mine_account_rl, fh4.a(""), RelativeLayout.class);
    accountRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountRlClicked();
      }
    });
    // A missing id makes findRequiredView or findRequiredViewAsType throw, so every id used here
    // must exist in the layout that SettingActivity inflates.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.main_mine_goto_update_version_text, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.main_mine_goto_about_rl, fh4.a(""));
    aboutRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainMineGotoAboutRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mine_goto_update_rl, fh4.a(""));
    updateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainMineGotoUpdateRlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled before the cleanup below, a repeated unbind throws here.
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
