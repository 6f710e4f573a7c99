package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.ScratchView;

public class ScratchCardPageActivity_ViewBinding implements Unbinder {
  public ScratchCardPageActivity target;

  public View backIvView;

  @UiThread
  public ScratchCardPageActivity_ViewBinding(ScratchCardPageActivity target, View source) {
    this.target = target;

    View view;
    target.topScratchView = he.c(source, R.id.top_scratchView, fh4.a(""), ScratchView.class);
    target.bottomScratchView = he.c(source, R.id.bottom_scratchView, fh4.a(""), ScratchView.class);
    target.scrollView = he.c(source, android.support.design.R.id.scrollView, fh4.a(""), NestedScrollView.class);
    target.currCashTv = he.c(source, R.id.curr_cash_tv, fh4.a(""), TextView.class);
    target.currCreditsTv = he.c(source, R.id.curr_credits_tv, fh4.a(""), TextView.class);
    target.scratchTitleIv = he.c(source, R.id.scratch_title_iv, fh4.a(""), ImageView.class);
    target.awardCashTitleTv = he.c(source, R.id.award_cash_title_tv, fh4.a(""), TextView.class);
    target.bottomCreditsGroup = he.c(source, R.id.bottom_credits_group, fh4.a(""), Group.class);
    target.bottomCashGroup = he.c(source, R.id.bottom_cash_group, fh4.a(""), Group.class);
    target.bottomCashTv = he.c(source, R.id.bottom_cash_tv, fh4.a(""), TextView.class);
    target.bottomCreditsTv = he.c(source, R.id.bottom_credits_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.back_iv, fh4.a(""));
    backIvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    target.scratchIvArray = he.a(he.c(source, R.id.scratch_1_iv, fh4.a(""), ImageView.class), he.c(source, R.id.scratch_2_iv, fh4.a(""), ImageView.class), he.c(source, R.id.scratch_3_iv, fh4.a(""), ImageView.class), he.c(source, R.id.scratch_4_iv, fh4.a(""), ImageView.class), he.c(source, R.id.scratch_5_iv, fh4.a(""), ImageView.class), he.c(source, R.id.scratch_6_iv, fh4.a(""), ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchCardPageActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.topScratchView = null;
    target.bottomScratchView = null;
    target.scrollView = null;
    target.currCashTv = null;
    target.currCreditsTv = null;
    target.scratchTitleIv = null;
    target.awardCashTitleTv = null;
    target.bottomCreditsGroup = null;
    target.bottomCashGroup = null;
    target.bottomCashTv = null;
    target.bottomCreditsTv = null;
    target.scratchIvArray = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
