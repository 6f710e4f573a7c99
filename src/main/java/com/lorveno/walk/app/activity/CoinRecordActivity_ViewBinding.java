package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
  public CoinRecordActivity target;

  public View backView;

  public View withdrawView;

  public View withdrawRecordView;

  @UiThread
  public CoinRecordActivity_ViewBinding(final CoinRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recordTotalCoinTv = Utils.findRequiredViewAsType(source, R.id.record_total_coin_tv, fh4.a(""), TextView.class);
    target.recordTodayCoinTv = Utils.findRequiredViewAsType(source, R.id.record_today_coin_tv, fh4.a(""), TextView.class);
    target.recordHeadLayout = Utils.findRequiredViewAsType(source, R.id.record_head_layout, fh4.a(""), ConstraintLayout.class);
    target.recordListHeadIv = Utils.findRequiredViewAsType(source, R.id.record_list_head_iv, fh4.a(""), ImageView.class);
    target.recordRecycleView = Utils.findRequiredViewAsType(source, R.id.record_recycleView, fh4.a(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.record_with_draw_tv, fh4.a(""));
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWithDrawClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_record_enter, fh4.a(""));
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWithDrawRecordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.recordTotalCoinTv = null;
    target.recordTodayCoinTv = null;
    target.recordHeadLayout = null;
    target.recordListHeadIv = null;
    target.recordRecycleView = null;

    backView.setOnClickListener(null);
    backView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
  }
}
