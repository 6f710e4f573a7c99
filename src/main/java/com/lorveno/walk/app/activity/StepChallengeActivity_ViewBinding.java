/*
 * Binds the views of the step-challenge layout into StepChallengeActivity's public fields and
 * wires a debounced click on the back view to the activity's onViewClicked. The constructor looks
 * up each view by id under the given source view, and the ButterKnife Utils helpers throw if a
 * view is missing or has the wrong type. unbind later clears the same fields and detaches the
 * listener. The binding keeps its own reference to the back view so it can remove the listener
 * after the activity's fields are gone, and unbind may run only once per binding.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class StepChallengeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the binding as
   * already unbound.
   */
  public StepChallengeActivity target;

  /**
   * Held separately from target.back because unbind nulls target.back before it detaches the click
   * listener.
   */
  public View backView;

  @UiThread
  public StepChallengeActivity_ViewBinding(final StepChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View rather than with findRequiredViewAsType because the same reference
    // is both cast into target.back and kept in backView for listener removal.
    view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
    target.back = Utils.castView(view, R.id.back, fh4.a(""), ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // Each remaining view is looked up and cast in one step; none of them gets a listener, so
    // unbind only has to null these fields.
    target.stepChallengePeriodTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_period_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeLastPeriodTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_last_period_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeTotalCoinTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_total_coin_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeSignCountTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_sign_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeSignCountLayout = Utils.findRequiredViewAsType(source, R.id.step_challenge_sign_count_layout, fh4.a(""), LinearLayout.class);
    target.stepChallengeStepCountTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_step_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeTimeCountTextVIew = Utils.findRequiredViewAsType(source, R.id.step_challenge_time_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeWechatSyncStepTextView = Utils.findRequiredViewAsType(source, R.id.step_challenge_wechat_sync_step_textView, fh4.a(""), TextView.class);
    target.stepChallengeRuleTextView = Utils.findRequiredViewAsType(source, R.id.step_challenge_rule_textView, fh4.a(""), TextView.class);
    target.periodTotalCoinTextView = Utils.findRequiredViewAsType(source, R.id.period_total_coin_textView, fh4.a(""), TextView.class);
    target.periodQualifiedCountTextView = Utils.findRequiredViewAsType(source, R.id.period_qualified_count_textView, fh4.a(""), TextView.class);
    target.periodAwardTextView = Utils.findRequiredViewAsType(source, R.id.period_award_textView, fh4.a(""), TextView.class);
    target.getPeriodAwardTextView = Utils.findRequiredViewAsType(source, R.id.get_period_award_textView, fh4.a(""), TextView.class);
    target.stepChallengePeriodInfoLayout = Utils.findRequiredViewAsType(source, R.id.step_challenge_period_info_layout, fh4.a(""), ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepChallengeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    // Cleared before the fields below, so any later call fails the null check above.
    this.target = null;
    target.back = null;
    target.stepChallengePeriodTextVIew = null;
    target.stepChallengeLastPeriodTextVIew = null;
    target.stepChallengeTotalCoinTextVIew = null;
    target.stepChallengeSignCountTextVIew = null;
    target.stepChallengeSignCountLayout = null;
    target.stepChallengeStepCountTextVIew = null;
    target.stepChallengeTimeCountTextVIew = null;
    target.stepChallengeWechatSyncStepTextView = null;
    target.stepChallengeRuleTextView = null;
    target.periodTotalCoinTextView = null;
    target.periodQualifiedCountTextView = null;
    target.periodAwardTextView = null;
    target.getPeriodAwardTextView = null;
    target.stepChallengePeriodInfoLayout = null;

    // Removing the listener frees the anonymous listener, which captured target, from the back
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
