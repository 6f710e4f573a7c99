/*
 * Binds the splash screen's ad container into SplashActivityForUlc.adContainer and clears it on
 * unbind; no click listeners are attached.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class SplashActivityForUlc_ViewBinding implements Unbinder {
  public SplashActivityForUlc target;

  @UiThread
  public SplashActivityForUlc_ViewBinding(SplashActivityForUlc target, View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.splash_ad_container,
        fh4.a(""), ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivityForUlc target = this.target;
    // Target is nulled before the field is cleared, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.adContainer = null;
  }
}
