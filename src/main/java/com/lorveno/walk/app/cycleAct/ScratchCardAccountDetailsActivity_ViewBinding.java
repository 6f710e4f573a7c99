/*
 * ButterKnife binding for ScratchCardAccountDetailsActivity. Run through ButterKnife.bind(this)
 * after setContentView, it writes the header views, TabLayout and ViewPager into the activity's
 * public fields and routes debounced clicks on back to onViewClicked. unbind clears those fields
 * and the listener and must be called at most once.
 */
package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class ScratchCardAccountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as released.
     */
    public ScratchCardAccountDetailsActivity target;

    /**
     * Kept so unbind can remove its click listener.
     */
    public View backView;

    @UiThread
    public ScratchCardAccountDetailsActivity_ViewBinding(final ScratchCardAccountDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or its class differs.
        // head_point_desc_iv is bound as a TextView, so the layout must declare it as one.
        target.headPointTxtTv = Utils.findRequiredViewAsType(source, R.id.head_point_txt_tv, fh4.a(""), TextView.class);
        target.headPointTv = Utils.findRequiredViewAsType(source, R.id.head_point_tv, fh4.a(""), TextView.class);
        target.headPointDescIv = Utils.findRequiredViewAsType(source, R.id.head_point_desc_iv, fh4.a(""), TextView.class);
        target.headPointIv = Utils.findRequiredViewAsType(source, R.id.head_point_iv, fh4.a(""), ImageView.class);
        target.headPointLayout = Utils.findRequiredViewAsType(source, R.id.head_point_layout, fh4.a(""), ConstraintLayout.class);
        target.bodyTabLayout = Utils.findRequiredViewAsType(source, R.id.body_tabLayout, fh4.a(""), TabLayout.class);
        target.bodyViewPager = Utils.findRequiredViewAsType(source, R.id.body_ViewPager, fh4.a(""), ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
        backView = view;
        // Repeat taps are dropped until the listener re-enables, so finish is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScratchCardAccountDetailsActivity target = this.target;
        // Throws on a second unbind, since target was already cleared.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        // Clears every view field set in the constructor, so the activity no longer points at the
        // views.
        target.headPointTxtTv = null;
        target.headPointTv = null;
        target.headPointDescIv = null;
        target.headPointIv = null;
        target.headPointLayout = null;
        target.bodyTabLayout = null;
        target.bodyViewPager = null;

        // Removes the listener before dropping the reference, so the back view no longer refers to
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
