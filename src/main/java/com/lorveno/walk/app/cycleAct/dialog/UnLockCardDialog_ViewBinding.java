/*
 * Connects the close and unlock views of UnLockCardDialog to its viewClick method through
 * debounced click listeners. It keeps a reference to each view so that unbind can detach the
 * listeners. No dialog fields are assigned, and the dialog tells the two views apart by id.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class UnLockCardDialog_ViewBinding implements Unbinder {
  public UnLockCardDialog target;

  public View closeIvView;

  public View unlockCardView;

  @UiThread
  public UnLockCardDialog_ViewBinding(final UnLockCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id, so binding against a
    // different layout breaks at construction.
    view = Utils.findRequiredView(source, R.id.close_iv, fh4.a(""));
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_card, fh4.a(""));
    unlockCardView = view;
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
    UnLockCardDialog target = this.target;
    // Guards against a second unbind; without it, the nulled view fields below would raise a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    unlockCardView.setOnClickListener(null);
    unlockCardView = null;
  }
}
