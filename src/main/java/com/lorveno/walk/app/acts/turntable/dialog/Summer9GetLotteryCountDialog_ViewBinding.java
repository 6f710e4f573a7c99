/*
 * Connects the lottery-count dialog's layout to its fields and its click handler. The constructor
 * looks up the ad container and the two groups, then wires four buttons to viewClick through
 * debouncing listeners that drop rapid repeat taps. unbind reverses this by nulling the dialog's
 * fields and detaching the listeners, and it may run only once.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9GetLotteryCountDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  public Summer9GetLotteryCountDialog target;

  public View videoGetView;

  public View coinGetView;

  public View awardVideoGetLotteryView;

  public View cancelView;

  @UiThread
  public Summer9GetLotteryCountDialog_ViewBinding(Summer9GetLotteryCountDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field or method when the id is absent,
    // so the layout must define all seven ids.
    target.getLotteryAdContainer = Utils.findRequiredViewAsType(source, R.id.get_lottery_ad_container, "field 'getLotteryAdContainer'", RelativeLayout.class);
    target.videoAndCoinGroup = Utils.findRequiredViewAsType(source, R.id.video_and_coin_group, "field 'videoAndCoinGroup'", Group.class);
    target.onlyAwardVideoGroup = Utils.findRequiredViewAsType(source, R.id.only_award_video_group, "field 'onlyAwardVideoGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.video_get_iv, "method 'viewClick'");
    // Each button is kept in a field so unbind can remove its listener later.
    videoGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_get_iv, "method 'viewClick'");
    coinGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.award_video_get_lottery_iv, "method 'viewClick'");
    awardVideoGetLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_lottery_cancel_iv, "method 'viewClick'");
    cancelView = view;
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
    Summer9GetLotteryCountDialog target = this.target;
    // A second call throws, which is why the dialog nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's later uses of these fields then see null, which its ad callback checks for.
    target.getLotteryAdContainer = null;
    target.videoAndCoinGroup = null;
    target.onlyAwardVideoGroup = null;

    videoGetView.setOnClickListener(null);
    videoGetView = null;
    coinGetView.setOnClickListener(null);
    coinGetView = null;
    awardVideoGetLotteryView.setOnClickListener(null);
    awardVideoGetLotteryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
