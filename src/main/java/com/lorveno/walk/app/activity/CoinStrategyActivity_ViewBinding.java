package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class CoinStrategyActivity_ViewBinding implements Unbinder {
  public CoinStrategyActivity target;

  public View backView;

  @UiThread
  public CoinStrategyActivity_ViewBinding(final CoinStrategyActivity target, View source) {
    this.target = target;

    View view;
    target.secondContentTv = Utils.findRequiredViewAsType(source, R.id.second_content_tv, fh4.a(""), TextView.class);
    target.thirdContentTv = Utils.findRequiredViewAsType(source, R.id.third_content_tv, fh4.a(""), TextView.class);
    target.fourthContentTv = Utils.findRequiredViewAsType(source, R.id.fourth_content_tv, fh4.a(""), TextView.class);
    target.fifthContentTv = Utils.findRequiredViewAsType(source, R.id.fifth_content_tv, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, fh4.a(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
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
