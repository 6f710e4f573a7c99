/*
 * Binds the scratch-card activity's views in ButterKnife style. The constructor looks up each
 * required view by id and stores it into the activity's public fields, routes back_iv clicks to
 * viewClick and gathers the six prize images into scratchIvArray. unbind clears the same fields
 * and can run only once per binding.
 */
package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.ScratchView;

public class ScratchCardPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public ScratchCardPageActivity target;

  public View backIvView;

  @UiThread
  public ScratchCardPageActivity_ViewBinding(ScratchCardPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain every id used here.
    target.topScratchView = Utils.findRequiredViewAsType(source, R.id.top_scratchView, fh4.a(""), ScratchView.class);
    target.bottomScratchView = Utils.findRequiredViewAsType(source, R.id.bottom_scratchView, fh4.a(""), ScratchView.class);
    // This id comes from the support design library's R rather than the app's R.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, fh4.a(""), NestedScrollView.class);
    target.currCashTv = Utils.findRequiredViewAsType(source, R.id.curr_cash_tv, fh4.a(""), TextView.class);
    target.currCreditsTv = Utils.findRequiredViewAsType(source, R.id.curr_credits_tv, fh4.a(""), TextView.class);
    target.scratchTitleIv = Utils.findRequiredViewAsType(source, R.id.scratch_title_iv, fh4.a(""), ImageView.class);
    target.awardCashTitleTv = Utils.findRequiredViewAsType(source, R.id.award_cash_title_tv, fh4.a(""), TextView.class);
    target.bottomCreditsGroup = Utils.findRequiredViewAsType(source, R.id.bottom_credits_group, fh4.a(""), Group.class);
    target.bottomCashGroup = Utils.findRequiredViewAsType(source, R.id.bottom_cash_group, fh4.a(""), Group.class);
    target.bottomCashTv = Utils.findRequiredViewAsType(source, R.id.bottom_cash_tv, fh4.a(""), TextView.class);
    target.bottomCreditsTv = Utils.findRequiredViewAsType(source, R.id.bottom_credits_tv, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, fh4.a(""));
    backIvView = view;
    // The debouncing listener filters rapid repeat clicks before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Array order scratch_1 to scratch_6 fixes the indices 0 to 5 that fillScratchCards fills.
    target.scratchIvArray = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.scratch_1_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.scratch_2_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.scratch_3_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.scratch_4_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.scratch_5_iv, fh4.a(""), ImageView.class), Utils.findRequiredViewAsType(source, R.id.scratch_6_iv, fh4.a(""), ImageView.class));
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

    // Removes the click listener so the back view no longer references the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
