/*
 * Binds five required views of TurntableExchangeActivity from the inflated source into its fields,
 * and unbind nulls them again; no listeners are attached, so there is nothing else to release.
 */
package com.lorveno.walk.app.actsOld.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntableExchangeActivity_ViewBinding implements Unbinder {
    public TurntableExchangeActivity target;

    @UiThread
    public TurntableExchangeActivity_ViewBinding(TurntableExchangeActivity target, View source) {
        this.target = target;
        // If an id is missing from source or its view has another class, the constructor throws
        // and the fields after it stay unset.
        target.tvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, fh4.a(""), TextView.class);
        target.llAwards = Utils.findRequiredViewAsType(source, R.id.ll_awards, fh4.a(""), LinearLayout.class);
        target.ivExBg = Utils.findRequiredViewAsType(source, R.id.iv_ex_bg, fh4.a(""), ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, fh4.a(""), ImageView.class);
        target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, fh4.a(""), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TurntableExchangeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.tvActivityDate = null;
        target.llAwards = null;
        target.ivExBg = null;
        target.ivTitle = null;
        target.ivHint = null;
    }
}
