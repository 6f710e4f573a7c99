/*
 * Binds Summer9LotteryTestOfActivity's two input fields and two text views, and routes taps on the
 * run button to its no-argument onViewClicked. unbind clears the fields and removes the listener.
 */
package com.lorveno.walk.app.acts.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.step.by.step.gold.app.R;

public class Summer9LotteryTestOfActivity_ViewBinding implements Unbinder {
  public Summer9LotteryTestOfActivity target;

  /**
   * The run button has no field in the activity; this reference exists only so unbind can remove
   * its listener.
   */
  public View btRunView;

  @UiThread
  public Summer9LotteryTestOfActivity_ViewBinding(final Summer9LotteryTestOfActivity target,
      View source) {
    this.target = target;

    target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCoin'", EditText.class);
    target.etTestTimes = Utils.findRequiredViewAsType(source, R.id.et_test_times, "field 'etTestTimes'", EditText.class);
    // The title and content ids come from R classes in other packages. Views with those ids and
    // the right type must exist under source, or the lookup throws.
    target.title = Utils.findRequiredViewAsType(source, com.we.sdk.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, android.support.design.R.id.content, "field 'content'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bt_run, "method 'onViewClicked'");
    btRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Summer9LotteryTestOfActivity target = this.target;
    // A second unbind throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCoin = null;
    target.etTestTimes = null;
    target.title = null;
    target.content = null;

    btRunView.setOnClickListener(null);
    btRunView = null;
  }
}
