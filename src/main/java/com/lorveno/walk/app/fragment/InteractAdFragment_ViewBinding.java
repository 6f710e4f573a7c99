/*
 * Binds InteractAdFragment's WebView and loading view from the inflated layout. unbind sets both
 * fields back to null and throws if it is called a second time.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class InteractAdFragment_ViewBinding implements Unbinder {
    public InteractAdFragment target;

    @UiThread
    public InteractAdFragment_ViewBinding(InteractAdFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_interact_web, TextDecoder.decode(""), WebView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.fragment_interact_loading, TextDecoder.decode(""));
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractAdFragment target = this.target;
        // The target is cleared before the views, so a repeated call fails here instead of running
        // twice.
        if (target == null) throw new IllegalStateException(TextDecoder.decode(""));
        this.target = null;

        target.webView = null;
        target.loadingView = null;

    }
}
