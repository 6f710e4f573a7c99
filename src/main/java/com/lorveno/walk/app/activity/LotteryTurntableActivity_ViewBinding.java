package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.lottery.WheelSurfView;

public class LotteryTurntableActivity_ViewBinding implements Unbinder {
  public LotteryTurntableActivity target;

  public View goIvView;

  public View increaseCountIvView;

  public View backIvView;

  @UiThread
  public LotteryTurntableActivity_ViewBinding(final LotteryTurntableActivity target, View source) {
    this.target = target;

    View view;
    target.wheelSurfView = he.c(source, R.id.wheelSurfView,
        fh4.a(""), WheelSurfView.class);
    view = he.a(source, R.id.go_iv, fh4.a(""));
    target.goIv = he.a(view, R.id.go_iv,
        fh4.a(""), ImageView.class);
    goIvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = he.a(source, R.id.increase_count_iv, fh4.a(""));
    target.increaseCountIv = he.a(view, R.id.increase_count_iv,
        fh4.a(""), ImageView.class);
    increaseCountIvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    target.leftTimesTv = he.c(source, R.id.left_times_tv,
        fh4.a(""), TextView.class);
    view = he.a(source, R.id.back_iv, fh4.a(""));
    backIvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryTurntableActivity target = this.target;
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
