/*
 * Binds WithDrawnNoStartDialog to a layout. It finds adContainer, closeTv, checkAdTv and
 * progressBar and stores them in the dialog, then hooks debounced listeners to the close, check-ad
 * and sure views. Close and sure taps both reach viewClick with the tapped view, and check-ad taps
 * reach setAdPerforClick. The sure view gets a listener but is not stored in the dialog. unbind
 * reverses both steps and throws if called again.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class WithDrawnNoStartDialog_ViewBinding implements Unbinder {
  public WithDrawnNoStartDialog target;

  public View closeTvView;

  public View checkAdTvView;

  public View sureTvView;

  @UiThread
  public WithDrawnNoStartDialog_ViewBinding(final WithDrawnNoStartDialog target, View source) {
    this.target = target;

    View view;
    // Here adContainer is looked up as a RelativeLayout, whereas the scratch-credits binding uses
    // a CardView, so the element in this layout must have the matching type.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, fh4.a(""), RelativeLayout.class);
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
        target.setAdPerforClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, fh4.a(""), ProgressBar.class);
    // Kept only in sureTvView because the dialog has no field for it; the dialog still receives
    // the view as viewClick's argument.
    view = Utils.findRequiredView(source, R.id.sure_tv, fh4.a(""));
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawnNoStartDialog target = this.target;
    // A second call throws here, before it touches the listener views that were already nulled.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.adContainer = null;
    target.closeTv = null;
    target.checkAdTv = null;
    target.progressBar = null;

    closeTvView.setOnClickListener(null);
    closeTvView = null;
    checkAdTvView.setOnClickListener(null);
    checkAdTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
