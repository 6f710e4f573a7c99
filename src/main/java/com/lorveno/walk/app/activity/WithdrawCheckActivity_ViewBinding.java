/*
 * Binds WithdrawCheckActivity's views from a layout root into its fields and routes clicks on five
 * views to its handler methods. The constructor does all lookups and listener wiring at once, and
 * unbind reverses both. Unbind may run only once per binding, because the cleared target doubles
 * as the already-unbound flag.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.step.by.step.gold.app.R;

public class WithdrawCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what makes a second unbind
   * throw.
   */
  public WithdrawCheckActivity target;

  /**
   * The clickable views are kept as fields so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  public View checkWeChatActionView;

  public View sendPhoneCodeView;

  public View recordView;

  public View navBackView;

  public View doneView;

  @UiThread
  public WithdrawCheckActivity_ViewBinding(final WithdrawCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is absent from the
    // layout or the view is not a TextView.
    target.myCashText = Utils.findRequiredViewAsType(source, R.id.withdraw_check_real_money, "field 'myCashText'", TextView.class);
    // One lookup serves both the field and the click handler, so the cast and the listener below
    // apply to the same view.
    view = Utils.findRequiredView(source, R.id.withdraw_check_check_weChat_action, "field 'weChatCheckStatusText' and method 'onCheckWeChatAction'");
    target.weChatCheckStatusText = Utils.castView(view, R.id.withdraw_check_check_weChat_action, "field 'weChatCheckStatusText'", TextView.class);
    checkWeChatActionView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckWeChatAction();
      }
    });
    target.myNameInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_name_input, "field 'myNameInput'", EditText.class);
    target.myIdNumberInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_idcard_input, "field 'myIdNumberInput'", EditText.class);
    target.myPhoneInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_phone_input, "field 'myPhoneInput'", EditText.class);
    target.myPhoneCodeInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_phone_code_input, "field 'myPhoneCodeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.withdraw_check_send_phone_code_btn, "field 'sendPhoneCodeBtn' and method 'onSendPhoneCodeAction'");
    target.sendPhoneCodeBtn = Utils.castView(view, R.id.withdraw_check_send_phone_code_btn, "field 'sendPhoneCodeBtn'", TextView.class);
    sendPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendPhoneCodeAction();
      }
    });
    // The record row is bound only for its click and gets no activity field.
    view = Utils.findRequiredView(source, R.id.withdraw_check_record_rl, "method 'onWithDrawRecordAction'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithDrawRecordAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_check_nav_back_btn, "method 'onNavBackAction'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavBackAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_check_done_btn, "method 'onDoneAction'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on.
    target.myCashText = null;
    target.weChatCheckStatusText = null;
    target.myNameInput = null;
    target.myIdNumberInput = null;
    target.myPhoneInput = null;
    target.myPhoneCodeInput = null;
    target.sendPhoneCodeBtn = null;

    // Each listener holds the target, so removing it breaks the view-to-activity reference before
    // the view field is dropped.
    checkWeChatActionView.setOnClickListener(null);
    checkWeChatActionView = null;
    sendPhoneCodeView.setOnClickListener(null);
    sendPhoneCodeView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
