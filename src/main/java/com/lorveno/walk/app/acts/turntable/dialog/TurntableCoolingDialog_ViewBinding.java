/*
 * Connects the cooling dialog to its inflated layout. The constructor assigns the ad container and
 * the countdown view to the dialog's fields and gives the cancel icon a debounced listener that
 * calls viewClick. unbind clears them and throws if it runs twice.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class TurntableCoolingDialog_ViewBinding implements Unbinder {
  public TurntableCoolingDialog target;

  public View viewCancel;

  @UiThread
  public TurntableCoolingDialog_ViewBinding(TurntableCoolingDialog target, View source) {
    this.target = target;

    View view;
    target.adContainer = Utils.findRequiredViewAsType(source,R.id.get_lottery_ad_container, fh4.a(""), RelativeLayout.class);
    // The countdown view is typed as TimerTextView, so the layout must use that class for this id.
    target.countDownTimeTv = Utils.findRequiredViewAsType(source,R.id.count_down_time_tv, fh4.a(""), TimerTextView.class);
    // The cancel icon is kept only as a raw view, because the dialog has no field for it.
    view = Utils.findRequiredView(source,R.id.get_lottery_cancel_iv, fh4.a(""));
    viewCancel = view;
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
    TurntableCoolingDialog target = this.target;
    // A second unbind fails here, which is why the dialog nulls its unbinder after the first one.
    if (target == null) throw new IllegalStateException(fh4.a(""));

    this.target = null;

    target.adContainer = null;
    target.countDownTimeTv = null;

    // Removing the listener stops a late tap from reaching a dialog whose views are already
    // released.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
