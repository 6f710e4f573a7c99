/*
 * Binds the login layout to WechatLoginActivity. Two views get debounced click listeners that call
 * onLoginWechatClicked and onLoginTouristClicked, and the policy text view is stored without a
 * listener. Both clickable views are also kept in this binding so unbind can detach their
 * listeners after it clears the activity's fields.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class WechatLoginActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks this binding as unbound, and unbind throws if it is called again.
     */
    public WechatLoginActivity target;

    public View wechatView;
    public View touristView;

    @UiThread
    public WechatLoginActivity_ViewBinding(final WechatLoginActivity target, View source) {
        this.target = target;

        View view;
        // The local view is reused for the second lookup, so each clickable view is saved in its
        // own field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.login_wechat, fh4.a(""));
        target.loginWechat = Utils.castView(view, R.id.login_wechat, fh4.a(""), LinearLayout.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLoginWechatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tourist, fh4.a(""));
        target.loginTourist = Utils.castView(view, R.id.login_tourist, fh4.a(""), TextView.class);
        touristView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLoginTouristClicked();
            }
        });
        target.loginPolicyAgreeTextView = Utils.findRequiredViewAsType(source, R.id.login_policyAgree_textView, fh4.a(""), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatLoginActivity target = this.target;
        // Throws on a repeated call because the first call already cleared target.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;
        target.loginWechat = null;
        target.loginTourist = null;
        target.loginPolicyAgreeTextView = null;

        // Detaching the listeners frees the anonymous listeners, which captured target, from both
        // views.
        wechatView.setOnClickListener(null);
        wechatView = null;
        touristView.setOnClickListener(null);
        touristView = null;
    }
}
