/*
 * Binds TipMessageDialog's title, message, close icon and confirm text into the dialog's fields,
 * and routes clicks on the last two to its viewClick. The binding keeps its own references to the
 * two clicked views so that unbind can remove their listeners after nulling the dialog's fields.
 * unbind throws IllegalStateException on a second call.
 */
package com.lorveno.walk.app.view.dialog;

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

public class TipMessageDialog_ViewBinding implements Unbinder {
  public TipMessageDialog target;

  public View sureButtonView;

  public View closeIconView;

  @UiThread
  public TipMessageDialog_ViewBinding(TipMessageDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, fh4.a(""), TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, fh4.a(""), TextView.class);
    // The view is fetched untyped first so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.close_iv, fh4.a(""));
    target.closeIv = Utils.castView(view, R.id.close_iv, fh4.a(""), ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_bt_tv, fh4.a(""));
    target.sureBtTv = Utils.castView(view, R.id.sure_bt_tv, fh4.a(""), TextView.class);
    sureButtonView = view;
    // Debouncing keeps a quick double tap from calling viewClick, and so dismiss, twice in a row.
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
    TipMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.closeIv = null;
    target.sureBtTv = null;

    // Listeners are detached so that a tap after unbind cannot reach the dialog.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
