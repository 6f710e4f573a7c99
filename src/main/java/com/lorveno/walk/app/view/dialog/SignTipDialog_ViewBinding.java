/*
 * Binds SignTipDialog's open text view and attaches click handling to it and to the close icon,
 * both forwarding to the dialog's viewClick. Only the open view is stored on the dialog. The
 * binding keeps its own references to both clicked views so that unbind can detach their
 * listeners.
 */
package com.lorveno.walk.app.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class SignTipDialog_ViewBinding implements Unbinder {
  public SignTipDialog target;

  public View openSignTipView;

  public View closeIconView;

  @UiThread
  public SignTipDialog_ViewBinding(SignTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_sign_tip_tv, fh4.a(""));
    target.openSignTipTv = Utils.castView(view, R.id.open_sign_tip_tv, fh4.a(""), TextView.class);
    openSignTipView = view;
    // ButterKnife's debouncing listener filters clicks that follow too closely on an earlier one,
    // so a rapid double tap does not reach viewClick, and the callback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, fh4.a(""));
    closeIconView = view;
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
    SignTipDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.openSignTipTv = null;

    // Removing the listeners stops later clicks from reaching a dialog whose bound field is
    // already null.
    openSignTipView.setOnClickListener(null);
    openSignTipView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}
