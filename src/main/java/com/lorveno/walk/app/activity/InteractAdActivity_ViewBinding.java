/*
 * Connects an InteractAdActivity to its inflated layout. The constructor stores two looked-up
 * views in the activity's fields and makes two more views call the activity's back and home
 * handlers. It keeps those two clickable views only so unbind can detach their listeners and
 * release every reference. unbind can run once, after the constructor.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class InteractAdActivity_ViewBinding implements Unbinder {
    public InteractAdActivity target;

    public View navBackView;

    public View navHomeView;

    @UiThread
    public InteractAdActivity_ViewBinding(final InteractAdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // requested class, so a layout mismatch fails here instead of showing up later as a null
        // field.
        target.interactContainer = Utils.findRequiredViewAsType(source, R.id.interact_container, TextDecoder.decode(""), RelativeLayout.class);
        target.navTitleView = Utils.findRequiredViewAsType(source, R.id.interact_nav_title_tv, TextDecoder.decode(""), TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.interact_nav_back_iv, TextDecoder.decode(""));
        navBackView = view;
        // The debouncing listener ignores another tap until the current one has been handled and
        // the main thread has moved on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavBackAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.interact_nav_home_iv, TextDecoder.decode(""));
        navHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavHomeAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractAdActivity target = this.target;
        // A second unbind finds target already cleared and throws, so unbind works only once.
        if (target == null) throw new IllegalStateException(TextDecoder.decode(""));
        this.target = null;

        target.interactContainer = null;
        target.navTitleView = null;

        navBackView.setOnClickListener(null);
        navBackView = null;
        navHomeView.setOnClickListener(null);
        navHomeView = null;
    }
}
