package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

public class LeftChanceOverDialog_ViewBinding implements Unbinder {
  public LeftChanceOverDialog target;

  public View closeView;

  public View checkAdView;

  public View sureView;

  @UiThread
  public LeftChanceOverDialog_ViewBinding(LeftChanceOverDialog target, View source) {
    this.target = target;

    View view;
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", CardView.class);
    target.leftCardTv = Utils.findRequiredViewAsType(source, R.id.left_card_tv, "field 'left_card_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'close_tv'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'close_tv'", TextView.class);
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ad_tv, "field 'check_ad_tv'");
    target.checkAdTv = Utils.castView(view, R.id.check_ad_tv, "field 'check_ad_tv'", TextView.class);
    this.checkAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAdPerforClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sure_tv'");
    this.sureView = view;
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
    LeftChanceOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.leftCardTv = null;
    target.closeTv = null;
    target.checkAdTv = null;
    target.progressBar = null;

    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.checkAdView.setOnClickListener(null);
    this.checkAdView = null;
    this.sureView.setOnClickListener(null);
    this.sureView = null;
  }
}
