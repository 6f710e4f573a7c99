/*
 * Wires a ScratchCreditsDialog to its inflated layout. The constructor looks up seven required
 * views in source, stores them in the dialog's fields, and attaches debounced click listeners to
 * three of them. The sureTv and closeTv taps both go to target.viewClick with the tapped view, so
 * the dialog tells them apart by id. The checkAdTv tap calls target.setAdPerformClick instead.
 * unbind clears the dialog's fields and removes the three listeners, so the layout no longer holds
 * a reference to the dialog.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class ScratchCreditsDialog_ViewBinding implements Unbinder {
  public ScratchCreditsDialog target;

  public View sureTvView;

  public View closeTvView;

  public View checkAdTvView;

  @UiThread
  public ScratchCreditsDialog_ViewBinding(final ScratchCreditsDialog target, View source) {
    this.target = target;

    View view;
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, fh4.a(""), CardView.class);
    target.creditsNumTv = Utils.findRequiredViewAsType(source, R.id.creditsNumTv, fh4.a(""), TextView.class);
    target.doubleSignTv = Utils.findRequiredViewAsType(source, R.id.double_sign_tv, fh4.a(""), TextView.class);
    // Views that get a listener are found once and then cast, so the same instance is stored in
    // target.sureTv and in sureTvView.
    view = Utils.findRequiredView(source, R.id.sure_tv, fh4.a(""));
    target.sureTv = Utils.castView(view, R.id.sure_tv, fh4.a(""), TextView.class);
    sureTvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, fh4.a(""));
    target.closeTv = Utils.castView(view, R.id.close_tv, fh4.a(""), TextView.class);
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ad_tv, fh4.a(""));
    target.checkAdTv = Utils.castView(view, R.id.check_ad_tv, fh4.a(""), TextView.class);
    checkAdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAdPerformClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, fh4.a(""), ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchCreditsDialog target = this.target;
    // A second unbind call fails here with IllegalStateException, before it reaches the listener
    // views that were already nulled.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.adContainer = null;
    target.creditsNumTv = null;
    target.doubleSignTv = null;
    target.sureTv = null;
    target.closeTv = null;
    target.checkAdTv = null;
    target.progressBar = null;

    // Listeners are removed through the binding's own view references, because the dialog's fields
    // were set to null just above.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    checkAdTvView.setOnClickListener(null);
    checkAdTvView = null;
  }
}
