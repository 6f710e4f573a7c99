/*
 * Connects TaskFragment to its inflated layout in the form of a ButterKnife binding. The
 * constructor looks up each required view, stores it on the fragment and gives eight views click
 * handlers that all forward to target.viewClick. The four per-day arrays are built in the same day
 * order, so index i belongs to day i+1 in each of them. unbind reverses this by clearing the
 * fragment's fields and detaching the listeners, and it can run only once per binding.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

/**
 * 签到界面UI绑定类
 */
public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  public TaskFragment target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  public View oneSignDayIv, twoSignDayIv, threeSignDayIv,
          fourSignDayIv, fiveSignDayIv, sixSignDayIv,
          sevenSignDayIv, earnMethodView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an ID is absent or has the wrong
   * type, so the layout must contain every ID looked up here.
   */
  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    target.coinCountTv = Utils.findRequiredViewAsType(source, R.id.coin_count_tv, fh4.a(""), TextView.class);
    target.cashTv = Utils.findRequiredViewAsType(source, R.id.cash_tv, fh4.a(""), TextView.class);
    target.signInDayCountTv = Utils.findRequiredViewAsType(source, R.id.sign_day_count_tv, fh4.a(""), TextView.class);
    target.tomorrowCoinTv = Utils.findRequiredViewAsType(source, R.id.tomorrow_coin_tv, fh4.a(""), TextView.class);

    oneSignDayIv = Utils.findRequiredView(source, R.id.one_sign_day_iv, fh4.a(""));
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a rapid double tap
    // on a day icon reaches viewClick once.
    oneSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    twoSignDayIv = Utils.findRequiredView(source, R.id.two_sign_day_iv, fh4.a(""));
    twoSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    threeSignDayIv = Utils.findRequiredView(source, R.id.three_sign_day_iv, fh4.a(""));
    threeSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    fourSignDayIv = Utils.findRequiredView(source, R.id.four_sign_day_iv, fh4.a(""));
    fourSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    fiveSignDayIv = Utils.findRequiredView(source, R.id.five_sign_day_iv, fh4.a(""));
    fiveSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    sixSignDayIv = Utils.findRequiredView(source, R.id.six_sign_day_iv, fh4.a(""));
    sixSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    sevenSignDayIv = Utils.findRequiredView(source, R.id.seven_sign_day_iv, fh4.a(""));
    sevenSignDayIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Shares the handler with the day icons; viewClick tells them apart by view ID.
    earnMethodView = Utils.findRequiredView(source, R.id.earn_method_view, fh4.a(""));
    earnMethodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });

    // Seven overlays in day order; TaskFragment indexes them by count-1 for the latest signed day.
    target.signClList = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.one_double_sign_cl,
            fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.two_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.three_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.four_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.five_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.six_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            Utils.findRequiredViewAsType(source, R.id.seven_double_sign_cl, fh4.a(""), ConstraintLayout.class));


    // Reuses the IDs of the clickable day views above, so each icon is both a click target and the
    // image updateSignViews swaps.
    target.signCoinList = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.one_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.two_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.three_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.four_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.five_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.six_sign_day_iv, fh4.a(""), ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.seven_sign_day_iv, fh4.a(""), ImageView.class));

    target.signTvList = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.one_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.two_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.three_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.four_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.five_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.six_sign_day_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.seven_sign_day_tv, fh4.a(""), TextView.class));

    // Seven labels; fillAwardTexts loops over this array's length, and its guard requires at least
    // seven entries in dayAwardCoins to match.
    target.signAwardTvList = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.one_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.two_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.three_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.four_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.five_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.six_sign_award_tv, fh4.a(""), TextView.class),
            Utils.findRequiredViewAsType(source, R.id.seven_sign_award_tv, fh4.a(""), TextView.class));

  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    // Dropping the fragment's references lets the destroyed view hierarchy be released while the
    // fragment instance stays alive.
    target.coinCountTv = null;
    target.cashTv = null;
    target.signInDayCountTv = null;
    target.tomorrowCoinTv = null;
    target.signClList = null;
    target.signCoinList = null;
    target.signTvList = null;
    target.signAwardTvList = null;

    // Each field is dereferenced to detach its listener before it is nulled, which relies on the
    // constructor having completed.
    oneSignDayIv.setOnClickListener(null);
    oneSignDayIv = null;
    twoSignDayIv.setOnClickListener(null);
    twoSignDayIv = null;
    threeSignDayIv.setOnClickListener(null);
    threeSignDayIv = null;
    fourSignDayIv.setOnClickListener(null);
    fourSignDayIv = null;
    fiveSignDayIv.setOnClickListener(null);
    fiveSignDayIv = null;
    sixSignDayIv.setOnClickListener(null);
    sixSignDayIv = null;
    sevenSignDayIv.setOnClickListener(null);
    sevenSignDayIv = null;
    earnMethodView.setOnClickListener(null);
    earnMethodView = null;

  }
}
