package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class StepChallengeActivity_ViewBinding implements Unbinder {
  public StepChallengeActivity target;

  public View backView;

  @UiThread
  public StepChallengeActivity_ViewBinding(final StepChallengeActivity target, View source) {
    this.target = target;

    View view;
    view = he.a(source, R.id.back, fh4.a(""));
    target.back = he.a(view, R.id.back, fh4.a(""), ImageView.class);
    backView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View view) {
        target.onViewClicked();
      }
    });
    target.stepChallengePeriodTextVIew = he.c(source, R.id.step_challenge_period_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeLastPeriodTextVIew = he.c(source, R.id.step_challenge_last_period_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeTotalCoinTextVIew = he.c(source, R.id.step_challenge_total_coin_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeSignCountTextVIew = he.c(source, R.id.step_challenge_sign_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeSignCountLayout = he.c(source, R.id.step_challenge_sign_count_layout, fh4.a(""), LinearLayout.class);
    target.stepChallengeStepCountTextVIew = he.c(source, R.id.step_challenge_step_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeTimeCountTextVIew = he.c(source, R.id.step_challenge_time_count_textVIew, fh4.a(""), TextView.class);
    target.stepChallengeWechatSyncStepTextView = he.c(source, R.id.step_challenge_wechat_sync_step_textView, fh4.a(""), TextView.class);
    target.stepChallengeRuleTextView = he.c(source, R.id.step_challenge_rule_textView, fh4.a(""), TextView.class);
    target.periodTotalCoinTextView = he.c(source, R.id.period_total_coin_textView, fh4.a(""), TextView.class);
    target.periodQualifiedCountTextView = he.c(source, R.id.period_qualified_count_textView, fh4.a(""), TextView.class);
    target.periodAwardTextView = he.c(source, R.id.period_award_textView, fh4.a(""), TextView.class);
    target.getPeriodAwardTextView = he.c(source, R.id.get_period_award_textView, fh4.a(""), TextView.class);
    target.stepChallengePeriodInfoLayout = he.c(source, R.id.step_challenge_period_info_layout, fh4.a(""), ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepChallengeActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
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

    backView.setOnClickListener(null);
    backView = null;
  }
}
