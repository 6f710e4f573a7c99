/*
 * Binds the lottery wheel screen's views to a LotteryTurntableActivity. The constructor looks up
 * each id in the source view and stores the widgets in the activity's fields. It routes clicks on
 * the go, increase-count and back images to the activity's single viewClick method. The clickable
 * views are also kept here so unbind can detach their listeners. unbind must follow the
 * constructor exactly once, and it clears both the activity's fields and the views held here.
 */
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
import com.lorveno.walk.app.view.lottery.WheelSurfView;

public class LotteryTurntableActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null marks this binder as already released.
   */
  public LotteryTurntableActivity target;

  public View goIvView;

  public View increaseCountIvView;

  public View backIvView;

  @UiThread
  public LotteryTurntableActivity_ViewBinding(final LotteryTurntableActivity target, View source) {
    this.target = target;

    View view;
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView,
        fh4.a(""), WheelSurfView.class);
    // findRequiredView throws when the id is absent from the layout, so a layout without go_iv
    // fails here at bind time rather than later on first use.
    view = Utils.findRequiredView(source, R.id.go_iv, fh4.a(""));
    target.goIv = Utils.castView(view, R.id.go_iv,
        fh4.a(""), ImageView.class);
    goIvView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one. All three
    // listeners share viewClick, which must tell the buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.increase_count_iv, fh4.a(""));
    target.increaseCountIv = Utils.castView(view, R.id.increase_count_iv,
        fh4.a(""), ImageView.class);
    increaseCountIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.leftTimesTv = Utils.findRequiredViewAsType(source, R.id.left_times_tv,
        fh4.a(""), TextView.class);
    // The back image has no field in the activity; only its listener is bound, and the view is
    // kept in backIvView so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.back_iv, fh4.a(""));
    backIvView = view;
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
    LotteryTurntableActivity target = this.target;
    // Because target is nulled before cleanup, a second unbind call throws here instead of
    // reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.wheelSurfView = null;
    target.goIv = null;
    target.increaseCountIv = null;
    target.leftTimesTv = null;

    goIvView.setOnClickListener(null);
    goIvView = null;
    increaseCountIvView.setOnClickListener(null);
    increaseCountIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
