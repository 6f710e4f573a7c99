package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

/**
 * 签到界面UI绑定类
 */
public class TaskFragment_ViewBinding implements Unbinder {
  public TaskFragment target;

  public View oneSignDayIv, twoSignDayIv, threeSignDayIv,
          fourSignDayIv, fiveSignDayIv, sixSignDayIv,
          sevenSignDayIv, earnMethodView;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    target.coinCountTv = he.c(source, R.id.coin_count_tv, fh4.a(""), TextView.class);
    target.cashTv = he.c(source, R.id.cash_tv, fh4.a(""), TextView.class);
    target.signInDayCountTv = he.c(source, R.id.sign_day_count_tv, fh4.a(""), TextView.class);
    target.tomorrowCoinTv = he.c(source, R.id.tomorrow_coin_tv, fh4.a(""), TextView.class);

    oneSignDayIv = he.a(source, R.id.one_sign_day_iv, fh4.a(""));
    oneSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    twoSignDayIv = he.a(source, R.id.two_sign_day_iv, fh4.a(""));
    twoSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    threeSignDayIv = he.a(source, R.id.three_sign_day_iv, fh4.a(""));
    threeSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    fourSignDayIv = he.a(source, R.id.four_sign_day_iv, fh4.a(""));
    fourSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    fiveSignDayIv = he.a(source, R.id.five_sign_day_iv, fh4.a(""));
    fiveSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    sixSignDayIv = he.a(source, R.id.six_sign_day_iv, fh4.a(""));
    sixSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    sevenSignDayIv = he.a(source, R.id.seven_sign_day_iv, fh4.a(""));
    sevenSignDayIv.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    earnMethodView = he.a(source, R.id.earn_method_view, fh4.a(""));
    earnMethodView.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });

    target.signClList = he.a(he.c(source, R.id.one_double_sign_cl,
            fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.two_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.three_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.four_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.five_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.six_double_sign_cl, fh4.a(""), ConstraintLayout.class),
            he.c(source, R.id.seven_double_sign_cl, fh4.a(""), ConstraintLayout.class));


    target.signCoinList = he.a(he.c(source, R.id.one_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.two_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.three_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.four_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.five_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.six_sign_day_iv, fh4.a(""), ImageView.class),
            he.c(source, R.id.seven_sign_day_iv, fh4.a(""), ImageView.class));

    target.signTvList = he.a(he.c(source, R.id.one_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.two_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.three_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.four_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.five_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.six_sign_day_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.seven_sign_day_tv, fh4.a(""), TextView.class));

    target.signAwardTvList = he.a(
            he.c(source, R.id.one_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.two_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.three_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.four_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.five_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.six_sign_award_tv, fh4.a(""), TextView.class),
            he.c(source, R.id.seven_sign_award_tv, fh4.a(""), TextView.class));

  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.coinCountTv = null;
    target.cashTv = null;
    target.signInDayCountTv = null;
    target.tomorrowCoinTv = null;
    target.signClList = null;
    target.signCoinList = null;
    target.signTvList = null;
    target.signAwardTvList = null;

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
