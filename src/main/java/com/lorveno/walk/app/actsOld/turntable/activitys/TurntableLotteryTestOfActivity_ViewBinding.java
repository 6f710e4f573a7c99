/*
 * Connects TurntableLotteryTestOfActivity to its layout. Three EditTexts and two TextViews under
 * source go into the activity's fields, and the run button gets a debounced listener that calls
 * onViewClicked. unbind clears those fields and the button's listener, and it throws if called
 * after an earlier unbind.
 */
package com.lorveno.walk.app.actsOld.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableLotteryTestOfActivity_ViewBinding implements Unbinder {
    public TurntableLotteryTestOfActivity target;

    /**
     * Held here so unbind can detach the listener, since the activity has no field for the run
     * button.
     */
    public View runView;

    @UiThread
    public TurntableLotteryTestOfActivity_ViewBinding(final TurntableLotteryTestOfActivity target, View source) {
        this.target = target;
        target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, fh4.a(""), EditText.class);
        target.etTestTimes = Utils.findRequiredViewAsType(source, R.id.et_test_times, fh4.a(""), EditText.class);
        target.etTestActid = Utils.findRequiredViewAsType(source, R.id.et_test_actid, fh4.a(""), EditText.class);
        target.title = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.title, fh4.a(""), TextView.class);
        target.content = Utils.findRequiredViewAsType(source, android.support.design.R.id.content, fh4.a(""), TextView.class);
        View view = Utils.findRequiredView(source, R.id.bt_run, fh4.a(""));
        runView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument overload is called, so the activity cannot tell which view
                // fired; only this button routes here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurntableLotteryTestOfActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.etCoin = null;
        target.etTestTimes = null;
        target.etTestActid = null;
        target.title = null;
        target.content = null;

        // Removing the listener stops the button from still referencing the captured activity.
        runView.setOnClickListener(null);
        runView = null;
    }
}
