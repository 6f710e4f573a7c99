/*
 * Binds a LeftCardDialog to its layout. It fills the ad container, count label, close label,
 * ad-click label and progress bar, and attaches three click listeners. Clicks on the close and
 * scratch-card views go to viewClick, while the ad-click view calls setAdPerforClick. unbind
 * clears the dialog's fields and removes all three listeners, and it may run only once.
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

/**
 * Keeps the three clickable views so that unbind can remove their listeners.
 */
public class LeftCardDialog_ViewBinding implements Unbinder {
  public LeftCardDialog target;

  public View closeView;

  public View checkAdView;

  public View scratchCardView;

  @UiThread
  public LeftCardDialog_ViewBinding(LeftCardDialog target, View source) {
    this.target = target;

    View view;
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, fh4.a(""), CardView.class);
    target.leftCardTv = Utils.findRequiredViewAsType(source, R.id.left_card_tv, fh4.a(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, fh4.a(""));
    // castView reuses the view just found instead of searching again, so closeTv and closeView are
    // the same object.
    target.closeTv = Utils.castView(view, R.id.close_tv, fh4.a(""), TextView.class);
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ad_tv, fh4.a(""));
    target.checkAdTv = Utils.castView(view, R.id.check_ad_tv, fh4.a(""), TextView.class);
    this.checkAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This view skips viewClick and goes straight to the ad's call-to-action click.
        target.setAdPerforClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, fh4.a(""), ProgressBar.class);
    // The scratch-card view gets a listener but no dialog field, so only viewClick ever sees it.
    view = Utils.findRequiredView(source, R.id.scratch_card_tv, fh4.a(""));
    this.scratchCardView = view;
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
    LeftCardDialog target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    // Once these fields are null, the dialog's timer and ad callbacks find null views and have to
    // handle that.
    target.adContainer = null;
    target.leftCardTv = null;
    target.closeTv = null;
    target.checkAdTv = null;
    target.progressBar = null;

    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.checkAdView.setOnClickListener(null);
    this.checkAdView = null;
    this.scratchCardView.setOnClickListener(null);
    this.scratchCardView = null;
  }
}
