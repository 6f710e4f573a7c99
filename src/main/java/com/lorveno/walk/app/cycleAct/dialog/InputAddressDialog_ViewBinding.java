/*
 * Connects an InputAddressDialog to its views. The constructor fills the dialog's eight EditText
 * fields from the source view and routes clicks on the submit view to onViewClicked. unbind,
 * called from the dialog's dismiss, clears those fields and removes the submit listener.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

/**
 * Keeps only the submit view, because it is the one view with a listener that unbind must remove.
 */
public class InputAddressDialog_ViewBinding implements Unbinder {
  public InputAddressDialog target;

  public View submitView;

  @UiThread
  public InputAddressDialog_ViewBinding(InputAddressDialog target, View source) {
    this.target = target;

    View view;
    // Every field lookup is required, so a layout missing any of the eight ids throws during
    // binding and leaves the later fields unset.
    target.addressNameEt = Utils.findRequiredViewAsType(source, R.id.address_name_et, fh4.a(""), EditText.class);
    target.addressPhoneEt = Utils.findRequiredViewAsType(source, R.id.address_phone_et, fh4.a(""), EditText.class);
    target.addressQqEt = Utils.findRequiredViewAsType(source, R.id.address_qq_et, fh4.a(""), EditText.class);
    target.shengEt = Utils.findRequiredViewAsType(source, R.id.sheng_et, fh4.a(""), EditText.class);
    target.shiEt = Utils.findRequiredViewAsType(source, R.id.shi_et, fh4.a(""), EditText.class);
    target.quEt = Utils.findRequiredViewAsType(source, R.id.qu_et, fh4.a(""), EditText.class);
    target.addressDetailedEt = Utils.findRequiredViewAsType(source, R.id.address_detailed_et, fh4.a(""), EditText.class);
    target.addressCommentEt = Utils.findRequiredViewAsType(source, R.id.address_comment_et, fh4.a(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.address_submit, fh4.a(""));
    this.submitView = view;
    // The debounced listener lets only one of several taps arriving together through, so such a
    // burst calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputAddressDialog target = this.target;
    // target also serves as the bound flag; once it is cleared, another unbind throws.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.addressNameEt = null;
    target.addressPhoneEt = null;
    target.addressQqEt = null;
    target.shengEt = null;
    target.shiEt = null;
    target.quEt = null;
    target.addressDetailedEt = null;
    target.addressCommentEt = null;

    // Removing the listener drops the reference it holds to the dialog.
    this.submitView.setOnClickListener(null);
    this.submitView = null;
  }
}
