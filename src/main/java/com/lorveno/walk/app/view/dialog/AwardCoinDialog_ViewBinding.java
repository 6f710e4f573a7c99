/*
 * Connects AwardCoinDialog's public view fields to views in the inflated layout and forwards
 * cancel-image clicks to ViewClick. ButterKnife.bind creates it and returns it as the Unbinder
 * that the dialog later calls to clear everything.
 */
package com.lorveno.walk.app.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class AwardCoinDialog_ViewBinding implements Unbinder {
  public AwardCoinDialog target;

  /**
   * Kept so unbind can detach the click listener, whose closure otherwise holds the dialog.
   */
  public View cancelView;

  @UiThread
  public AwardCoinDialog_ViewBinding(final AwardCoinDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all five ids.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.countDownRl = Utils.findRequiredViewAsType(source, R.id.count_down_rl, "field 'countDownRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'ViewClick'");
    target.cancelIv = Utils.castView(view, R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    cancelView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ViewClick(view);
      }
    });
    target.awardCoinTv = Utils.findRequiredViewAsType(source, R.id.award_coin_tv, "field 'awardCoinTv'", TextView.class);
    target.watchAwardTv = Utils.findRequiredViewAsType(source, R.id.watch_award_video_tv, "field 'watchAwardTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AwardCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check above.
    this.target = null;

    target.timeTv = null;
    target.countDownRl = null;
    target.cancelIv = null;
    target.awardCoinTv = null;
    target.watchAwardTv = null;

    // Removing the listener drops the view's last reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
