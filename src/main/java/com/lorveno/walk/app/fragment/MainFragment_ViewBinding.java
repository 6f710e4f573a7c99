/*
 * ButterKnife binder for MainFragment. The constructor looks up each required view, assigns it to
 * the fragment's public fields, and routes clicks on the coin icon, question label and background
 * image to viewClick. unbind reverses this and works only once per binding.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.we.sdk.mediations.R;
import com.lorveno.walk.app.view.ArcProgressBar;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public MainFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  public View getCoinIvView;

  public View questionTvView;

  public View bgIvView;

  /**
   * Each required lookup throws IllegalStateException carrying its quoted description if the id is
   * absent, so a renamed layout id fails at bind time instead of leaving a null field.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ArcProgressBar.class);
    view = Utils.findRequiredView(source, com.step.by.step.gold.app.R.id.get_coin_iv, "field 'getCoinIv' and method 'viewClick'");
    target.getCoinIv = Utils.castView(view, com.step.by.step.gold.app.R.id.get_coin_iv, "field 'getCoinIv'", ImageView.class);
    getCoinIvView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Here that matters because the coin icon
    // can start an exchange request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.todayStepTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.today_step_tv, "field 'todayStepTv'", TextView.class);
    target.yesterdayStepTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.yesterday_step_tv, "field 'yesterdayStepTv'", TextView.class);
    target.weekStepTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.week_step_tv, "field 'weekStepTv'", TextView.class);
    target.currStepCountTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.curr_step_count_tv, "field 'currStepCountTv'", TextView.class);
    target.firstCoinTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.first_coin_tv, "field 'firstCoinTv'", TextView.class);
    target.firstCoinGroup = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.first_coin_group, "field 'firstCoinGroup'", Group.class);
    target.secondCoinTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.second_coin_tv, "field 'secondCoinTv'", TextView.class);
    target.secondCoinGroup = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.second_coin_group, "field 'secondCoinGroup'", Group.class);
    target.thirdCoinTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.third_coin_tv, "field 'thirdCoinTv'", TextView.class);
    target.thirdCoinGroup = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.third_coin_group, "field 'thirdCoinGroup'", Group.class);
    target.forthCoinTv = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.forth_coin_tv, "field 'forthCoinTv'", TextView.class);
    target.forthCoinGroup = Utils.findRequiredViewAsType(source, com.step.by.step.gold.app.R.id.forth_coin_group, "field 'forthCoinGroup'", Group.class);
    // question_tv and bg_iv are bound for clicks only and have no field on the fragment.
    view = Utils.findRequiredView(source, com.step.by.step.gold.app.R.id.question_tv, "method 'viewClick'");
    questionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.step.by.step.gold.app.R.id.bg_iv, "method 'viewClick'");
    bgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.getCoinIv = null;
    target.todayStepTv = null;
    target.yesterdayStepTv = null;
    target.weekStepTv = null;
    target.currStepCountTv = null;
    target.firstCoinTv = null;
    target.firstCoinGroup = null;
    target.secondCoinTv = null;
    target.secondCoinGroup = null;
    target.thirdCoinTv = null;
    target.thirdCoinGroup = null;
    target.forthCoinTv = null;
    target.forthCoinGroup = null;

    // Each anonymous listener captures the fragment. Removing them stops the fragment staying
    // reachable through these views.
    getCoinIvView.setOnClickListener(null);
    getCoinIvView = null;
    questionTvView.setOnClickListener(null);
    questionTvView = null;
    bgIvView.setOnClickListener(null);
    bgIvView = null;
  }
}
