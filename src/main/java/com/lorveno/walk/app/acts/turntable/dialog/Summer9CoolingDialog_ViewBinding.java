/*
 * Binds Summer9CoolingDialog's ad container and countdown text view from the inflated layout and
 * sends cancel-icon taps to viewClick. unbind clears those two fields and the listener, and it
 * throws on a second call, which is why the dialog nulls its Unbinder after the first.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.TimerTextView;

public class Summer9CoolingDialog_ViewBinding implements Unbinder {
    public Summer9CoolingDialog target;

    public View cancelView;

    @UiThread
    public Summer9CoolingDialog_ViewBinding(final Summer9CoolingDialog target, View source) {
        this.target = target;

        target.adContainer = Utils.findRequiredViewAsType(source, R.id.get_lottery_ad_container, "field 'adContainer'", RelativeLayout.class);
        // countDownTimeTv must be a TimerTextView in the layout; otherwise this type check throws
        // before initView reaches startCountDown.
        target.countDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_time_tv, "field 'countDownTimeTv'", TimerTextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.get_lottery_cancel_iv, "method 'viewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Summer9CoolingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adContainer = null;
        target.countDownTimeTv = null;
        // Removing the listener drops the anonymous class's reference to the dialog, so the icon
        // no longer keeps it reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
