/*
 * Connects WithdrawRecordsActivity to its layout by filling the list field and routing back-view
 * clicks to onNavBackClicked. unbind reverses both.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class WithdrawRecordsActivity_ViewBinding implements Unbinder {
  public WithdrawRecordsActivity target;

  public View backView;

  @UiThread
  public WithdrawRecordsActivity_ViewBinding(final WithdrawRecordsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at binding time if the layout lacks this id or it holds a different
    // view type.
    target.withdrawRecordListView = Utils.findRequiredViewAsType(source, R.id.withdraw_record_list, fh4.a(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    backView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.withdrawRecordListView = null;

    // Clearing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
