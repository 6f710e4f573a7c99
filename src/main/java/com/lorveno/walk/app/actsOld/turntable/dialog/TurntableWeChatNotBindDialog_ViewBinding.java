/*
 * Finds the two buttons in the inflated layout and sends the cancel button's clicks to
 * onCancelAction and the done button's to onDoBindAction. Both lookups throw if an id is missing.
 * unbind detaches both listeners and throws if target was already cleared.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableWeChatNotBindDialog_ViewBinding implements Unbinder {
  public TurntableWeChatNotBindDialog target;

  /**
   * The dialog has no view fields to fill, so the buttons are held only here, where unbind can
   * detach their listeners.
   */
  public View viewCancel;

  public View viewDone;

  @UiThread
  public TurntableWeChatNotBindDialog_ViewBinding(TurntableWeChatNotBindDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.summer_wechat_nobind_alert_cancel_btn, fh4.a(""));
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.summer_wechat_nobind_alert_done_btn, fh4.a(""));
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoBindAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableWeChatNotBindDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
