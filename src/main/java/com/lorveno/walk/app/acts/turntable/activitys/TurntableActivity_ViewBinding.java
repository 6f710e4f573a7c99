/*
 * Binds TurntableActivity's header texts, a CircleLuckyMonkeyPanelView and seven repeated rows
 * into the activity's fields. Each row is a ProgressBar, a progress TextView, a constraint Group
 * and an exchange TextView. Taps on the rule and reward views go to onViewClicked. unbind reverses
 * this: it clears every bound field, then removes both listeners through the two view references
 * kept here. The constructor must run first, and unbind may run only once, since a second call
 * throws.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.step.by.step.gold.app.R;
import com.web.CircleNineWheel.CircleLuckyMonkeyPanelView;

public class TurntableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads and clears it before doing anything else.
   */
  public TurntableActivity target;

  /**
   * The rule and reward views are not activity fields; these references let unbind detach their
   * listeners.
   */
  public View summerRuleView;

  public View summerRewardView;

  @UiThread
  public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
    this.target = target;

    // Holds the rule view and then the reward view while each one gets its listener.
    View view;
    // Each lookup throws if the id is missing under source or the view has a different class, and
    // it names the field in the message. A layout change that drops or retypes a view therefore
    // fails here at bind time, not later as a null field.
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.summer_activity_start_time_textView, "field 'startTimeTextView'", TextView.class);
    target.exchangeTimeTextView = Utils.findRequiredViewAsType(source, R.id.summer_activity_exchange_time_textView, "field 'exchangeTimeTextView'", TextView.class);
    target.summerLotteryChanceTextView = Utils.findRequiredViewAsType(source, R.id.summer_lottery_chance_textView, "field 'summerLotteryChanceTextView'", TextView.class);
    // The field has the same name as its view class; the id is looked up in this app's R.
    target.CircleLuckyMonkeyPanelView = Utils.findRequiredViewAsType(source, R.id.CircleLuckyMonkeyPanelView, "field 'CircleLuckyMonkeyPanelView'", CircleLuckyMonkeyPanelView.class);
    // Rows 1 to 7 follow the same four-view pattern. Adding or removing a row needs a lookup here
    // and a matching null in unbind.
    target.summerProgress1ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_1_progressBar, "field 'summerProgress1ProgressBar'", ProgressBar.class);
    target.summerProgress1TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_1_textView, "field 'summerProgress1TextView'", TextView.class);
    // A constraint-layout Group sets the visibility of the views it references, so the activity
    // can show or hide a row's views through this one field.
    target.Group1 = Utils.findRequiredViewAsType(source, R.id.Group_1, "field 'Group1'", Group.class);
    target.summerExchange1TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_1_textView, "field 'summerExchange1TextView'", TextView.class);
    target.summerProgress2ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_2_progressBar, "field 'summerProgress2ProgressBar'", ProgressBar.class);
    target.summerProgress2TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_2_textView, "field 'summerProgress2TextView'", TextView.class);
    target.Group2 = Utils.findRequiredViewAsType(source, R.id.Group_2, "field 'Group2'", Group.class);
    target.summerExchange2TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_2_textView, "field 'summerExchange2TextView'", TextView.class);
    target.summerProgress3ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_3_progressBar, "field 'summerProgress3ProgressBar'", ProgressBar.class);
    target.summerProgress3TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_3_textView, "field 'summerProgress3TextView'", TextView.class);
    target.Group3 = Utils.findRequiredViewAsType(source, R.id.Group_3, "field 'Group3'", Group.class);
    target.summerExchange3TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_3_textView, "field 'summerExchange3TextView'", TextView.class);
    target.summerProgress4ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_4_progressBar, "field 'summerProgress4ProgressBar'", ProgressBar.class);
    target.summerProgress4TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_4_textView, "field 'summerProgress4TextView'", TextView.class);
    target.Group4 = Utils.findRequiredViewAsType(source, R.id.Group_4, "field 'Group4'", Group.class);
    target.summerExchange4TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_4_textView, "field 'summerExchange4TextView'", TextView.class);
    target.summerProgress5ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_5_progressBar, "field 'summerProgress5ProgressBar'", ProgressBar.class);
    target.summerProgress5TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_5_textView, "field 'summerProgress5TextView'", TextView.class);
    target.Group5 = Utils.findRequiredViewAsType(source, R.id.Group_5, "field 'Group5'", Group.class);
    target.summerExchange5TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_5_textView, "field 'summerExchange5TextView'", TextView.class);
    target.summerProgress6ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_6_progressBar, "field 'summerProgress6ProgressBar'", ProgressBar.class);
    target.summerProgress6TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_6_textView, "field 'summerProgress6TextView'", TextView.class);
    target.Group6 = Utils.findRequiredViewAsType(source, R.id.Group_6, "field 'Group6'", Group.class);
    target.summerExchange6TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_6_textView, "field 'summerExchange6TextView'", TextView.class);
    target.summerProgress7ProgressBar = Utils.findRequiredViewAsType(source, R.id.summer_progress_7_progressBar, "field 'summerProgress7ProgressBar'", ProgressBar.class);
    target.summerProgress7TextView = Utils.findRequiredViewAsType(source, R.id.summer_progress_7_textView, "field 'summerProgress7TextView'", TextView.class);
    target.Group7 = Utils.findRequiredViewAsType(source, R.id.Group_7, "field 'Group7'", Group.class);
    target.summerExchange7TextView = Utils.findRequiredViewAsType(source, R.id.summer_exchange_7_textView, "field 'summerExchange7TextView'", TextView.class);
    // Rule and reward both call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by that view. The debouncing listener drops a tap that arrives while another
    // is still being handled.
    view = Utils.findRequiredView(source, R.id.summer_rule, "method 'onViewClicked'");
    summerRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.summer_reward, "method 'onViewClicked'");
    summerRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableActivity target = this.target;
    // A second unbind throws here. this.target is cleared before the fields, so a repeated call
    // cannot get past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are nulled here; the views themselves stay in the layout.
    target.startTimeTextView = null;
    target.exchangeTimeTextView = null;
    target.summerLotteryChanceTextView = null;
    target.CircleLuckyMonkeyPanelView = null;
    target.summerProgress1ProgressBar = null;
    target.summerProgress1TextView = null;
    target.Group1 = null;
    target.summerExchange1TextView = null;
    target.summerProgress2ProgressBar = null;
    target.summerProgress2TextView = null;
    target.Group2 = null;
    target.summerExchange2TextView = null;
    target.summerProgress3ProgressBar = null;
    target.summerProgress3TextView = null;
    target.Group3 = null;
    target.summerExchange3TextView = null;
    target.summerProgress4ProgressBar = null;
    target.summerProgress4TextView = null;
    target.Group4 = null;
    target.summerExchange4TextView = null;
    target.summerProgress5ProgressBar = null;
    target.summerProgress5TextView = null;
    target.Group5 = null;
    target.summerExchange5TextView = null;
    target.summerProgress6ProgressBar = null;
    target.summerProgress6TextView = null;
    target.Group6 = null;
    target.summerExchange6TextView = null;
    target.summerProgress7ProgressBar = null;
    target.summerProgress7TextView = null;
    target.Group7 = null;
    target.summerExchange7TextView = null;

    // Listeners are removed after the fields are cleared, and each reference is then dropped, so
    // this binding holds no views afterwards.
    summerRuleView.setOnClickListener(null);
    summerRuleView = null;
    summerRewardView.setOnClickListener(null);
    summerRewardView = null;
  }
}
