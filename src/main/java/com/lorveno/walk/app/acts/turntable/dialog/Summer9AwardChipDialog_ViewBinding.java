/*
 * Binds Summer9AwardChipDialog to its layout: it assigns the chip image, name, count, ad container
 * and group views, and routes the confirm button to viewClick. unbind nulls each field and removes
 * the listener, which is how the dialog's ad callback detects through a null adContainer that the
 * dialog was dismissed.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9AwardChipDialog_ViewBinding implements Unbinder {
    public Summer9AwardChipDialog target;

    public View sureView;

    @UiThread
    public Summer9AwardChipDialog_ViewBinding(final Summer9AwardChipDialog target, View source) {
        this.target = target;

        target.chipIv = Utils.findRequiredViewAsType(source, R.id.chip_iv, "field 'chipIv'", ImageView.class);
        target.chipNameTv = Utils.findRequiredViewAsType(source, R.id.chip_name_tv, "field 'chipNameTv'", TextView.class);
        target.chipCountTv = Utils.findRequiredViewAsType(source, R.id.chip_count_tv, "field 'chipCountTv'", TextView.class);
        // adContainer must be a RelativeLayout in the layout; findRequiredViewAsType throws at
        // bind time otherwise, before the dialog is ever shown.
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.award_chip_ad_container, "field 'adContainer'", RelativeLayout.class);
        target.chipContainerGroup = Utils.findRequiredViewAsType(source, R.id.chip_container_group, "field 'chipContainerGroup'", Group.class);

        View view;
        // The description names only the method because sure_tv is not kept as a dialog field;
        // sureView is held solely so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.sure_tv, "method 'viewClick'");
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
        Summer9AwardChipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field resets makes a repeated unbind fail at the check above
        // instead of partway through.
        this.target = null;

        target.chipIv = null;
        target.chipNameTv = null;
        target.chipCountTv = null;
        target.adContainer = null;
        target.chipContainerGroup = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
