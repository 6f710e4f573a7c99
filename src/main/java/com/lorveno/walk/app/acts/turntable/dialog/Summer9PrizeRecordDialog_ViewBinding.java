/*
 * Binds the prize-record dialog's recycler field and routes its cancel and confirm views to
 * viewClick through debouncing listeners. unbind clears the field and the listeners, and it throws
 * if called a second time.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9PrizeRecordDialog_ViewBinding implements Unbinder {
  public Summer9PrizeRecordDialog target;

  public View cancelView;

  public View sureView;

  @UiThread
  public Summer9PrizeRecordDialog_ViewBinding(Summer9PrizeRecordDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field or method when the layout lacks the
    // id.
    target.prizeRecordRecycler = Utils.findRequiredViewAsType(source, R.id.prize_record_recycler, "field 'prizeRecordRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.prize_record_cancel_iv, "method 'viewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prize_record_sure_iv, "method 'viewClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Summer9PrizeRecordDialog target = this.target;
    // The null target left by the first call makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeRecordRecycler = null;

    // Detaching the listeners stops taps on these views from reaching a dismissed dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
