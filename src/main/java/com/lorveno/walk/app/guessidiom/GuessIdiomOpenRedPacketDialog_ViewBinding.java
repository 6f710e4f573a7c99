package com.lorveno.walk.app.guessidiom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class GuessIdiomOpenRedPacketDialog_ViewBinding implements Unbinder {
  public GuessIdiomOpenRedPacketDialog target;

  @UiThread
  public GuessIdiomOpenRedPacketDialog_ViewBinding(GuessIdiomOpenRedPacketDialog target,
      View source) {
    this.target = target;

    target.flLoadingPb = Utils.findRequiredViewAsType(source, R.id.gift_fl_ad_fl_loading_pb, fh4.a(""), ProgressBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.gift_fl_ad_fl_container, fh4.a(""), RelativeLayout.class);
    target.getBtn = Utils.findRequiredViewAsType(source, R.id.gift_fl_ad_get_btn, fh4.a(""), ImageView.class);
    target.countDownTimeTv = Utils.findRequiredViewAsType(source, R.id.gift_fl_ad_count_down_time_tv, fh4.a(""), TextView.class);
    target.countDownCloseBtn = Utils.findRequiredViewAsType(source, R.id.gift_fl_ad_count_down_btn, fh4.a(""), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessIdiomOpenRedPacketDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException(fh4.a(""));
    }
    this.target = null;

    target.flLoadingPb = null;
    target.flContainer = null;
    target.getBtn = null;
    target.countDownTimeTv = null;
    target.countDownCloseBtn = null;
  }
}
