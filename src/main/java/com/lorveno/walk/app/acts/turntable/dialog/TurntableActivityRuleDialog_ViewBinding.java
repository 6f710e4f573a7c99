/*
 * Connects the rule dialog to its inflated layout. The constructor looks up the time text, rule
 * text and confirm image by id, assigns them to the dialog's public fields, and gives the confirm
 * and cancel views debounced listeners that both call viewClick. unbind reverses all of this and
 * may run only once per binding.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableActivityRuleDialog_ViewBinding implements Unbinder {
  public TurntableActivityRuleDialog target;

  /**
   * The raw views are kept so that unbind can detach their listeners.
   */
  public View viewRuleSure;

  public View viewCancel;

  @UiThread
  public TurntableActivityRuleDialog_ViewBinding(TurntableActivityRuleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, so a layout change shows up at bind time.
    target.timeTv = Utils.findRequiredViewAsType(source,R.id.late_summer_time_tv, fh4.a(""), TextView.class);
    target.ruleContentTv = Utils.findRequiredViewAsType(source,R.id.rule_content_tv, fh4.a(""), TextView.class);
    // The confirm view is looked up once, cast for the dialog field, and kept uncast for its
    // listener.
    view = Utils.findRequiredView(source,R.id.rule_sure_iv, fh4.a(""));
    target.ruleSureIv = Utils.castView(view,R.id.rule_sure_iv, fh4.a(""), ImageView.class);
    viewRuleSure = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.late_summer_cancel_iv, fh4.a(""));
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableActivityRuleDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException(fh4.a(""));

    // Clearing target first marks this binding as used, before the dialog's fields and the
    // listeners are released.
    this.target = null;

    target.timeTv = null;
    target.ruleContentTv = null;
    target.ruleSureIv = null;

    viewRuleSure.setOnClickListener(null);
    viewRuleSure = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
