/*
 * Wires PrivacyDialog's content text view and routes clicks on both the agree and decline views to
 * the single viewClick method, which tells them apart by id. unbind reverses all of this.
 */
package com.lorveno.walk.app.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  public PrivacyDialog target;

  /**
   * Both button views are kept only so unbind can remove their listeners.
   */
  public View disagreeView;

  public View agreeView;

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // The decline view has no field in the dialog, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.disagree_tv, "method 'viewClick'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'viewClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PrivacyDialog target = this.target;
    // Once cleared, target stays null, so each later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;

    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
