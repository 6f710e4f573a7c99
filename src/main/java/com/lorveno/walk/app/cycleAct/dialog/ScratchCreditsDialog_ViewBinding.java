package com.lorveno.walk.app.cycleAct.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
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
    target.adContainer = he.c(source, R.id.adContainer, fh4.a(""), CardView.class);
    target.creditsNumTv = he.c(source, R.id.creditsNumTv, fh4.a(""), TextView.class);
    target.doubleSignTv = he.c(source, R.id.double_sign_tv, fh4.a(""), TextView.class);
    view = he.a(source, R.id.sure_tv, fh4.a(""));
    target.sureTv = he.a(view, R.id.sure_tv, fh4.a(""), TextView.class);
    sureTvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = he.a(source, R.id.close_tv, fh4.a(""));
    target.closeTv = he.a(view, R.id.close_tv, fh4.a(""), TextView.class);
    closeTvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = he.a(source, R.id.check_ad_tv, fh4.a(""));
    target.checkAdTv = he.a(view, R.id.check_ad_tv, fh4.a(""), TextView.class);
    checkAdTvView = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View p0) {
        target.setAdPerformClick();
      }
    });
    target.progressBar = he.c(source, R.id.progressBar, fh4.a(""), ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchCreditsDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.adContainer = null;
    target.creditsNumTv = null;
    target.doubleSignTv = null;
    target.sureTv = null;
    target.closeTv = null;
    target.checkAdTv = null;
    target.progressBar = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    checkAdTvView.setOnClickListener(null);
    checkAdTvView = null;
  }
}
