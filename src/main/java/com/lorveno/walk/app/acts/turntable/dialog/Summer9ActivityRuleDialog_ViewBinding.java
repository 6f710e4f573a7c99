/*
 * Connects Summer9ActivityRuleDialog to its inflated layout: the constructor looks up the two text
 * views and the two close icons by id, and unbind reverses every assignment. Required lookups fail
 * fast when an id is absent from the layout, and the stored icon references let unbind detach
 * their listeners later.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9ActivityRuleDialog_ViewBinding implements Unbinder {
    public Summer9ActivityRuleDialog target;

    public View cancelView;
    public View sureView;

    @UiThread
    public Summer9ActivityRuleDialog_ViewBinding(final Summer9ActivityRuleDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.late_summer_time_tv, "field 'timeTv'", TextView.class);
        target.ruleContentTv = Utils.findRequiredViewAsType(source, R.id.rule_content_tv, "field 'ruleContentTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.late_summer_cancel_iv, "method 'viewClick'");
        cancelView = view;
        // The debouncing listener ignores taps that follow too quickly after an accepted one, so a
        // double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule_sure_iv, "method 'viewClick'");
        sureView = view;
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
        Summer9ActivityRuleDialog target = this.target;
        // Clearing target first makes a second unbind throw here rather than touch views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeTv = null;
        target.ruleContentTv = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
