package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class CoinStrategyActivity_ViewBinding implements Unbinder {
  public CoinStrategyActivity target;

  public View backView;

  @UiThread
  public CoinStrategyActivity_ViewBinding(final CoinStrategyActivity target, View source) {
    this.target = target;

    View view;
    target.secondContentTv = he.c(source, R.id.second_content_tv, fh4.a(""), TextView.class);
    target.thirdContentTv = he.c(source, R.id.third_content_tv, fh4.a(""), TextView.class);
    target.fourthContentTv = he.c(source, R.id.fourth_content_tv, fh4.a(""), TextView.class);
    target.fifthContentTv = he.c(source, R.id.fifth_content_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.back_iv, fh4.a(""));
    backView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View view) {
        target.viewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinStrategyActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.secondContentTv = null;
    target.thirdContentTv = null;
    target.fourthContentTv = null;
    target.fifthContentTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
