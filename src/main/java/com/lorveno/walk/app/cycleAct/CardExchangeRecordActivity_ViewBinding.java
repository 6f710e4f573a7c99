/*
 * ButterKnife binding for CardExchangeRecordActivity. Its constructor, run through
 * ButterKnife.bind(this) in onCreate, finds seven views in the source view and writes them into
 * the activity's public fields. It also gives back and award_modify_tv debounced click listeners
 * that both forward to onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class CardExchangeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as released.
     */
    public CardExchangeRecordActivity target;

    /**
     * Kept so unbind can remove the listeners from these two views.
     */
    public View backView;
    public View awardModifyView;

    @UiThread
    public CardExchangeRecordActivity_ViewBinding(final CardExchangeRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class, so the
        // layout must contain each id below with the matching type.
        target.awardNameTv = Utils.findRequiredViewAsType(source, R.id.award_name_tv, fh4.a(""), TextView.class);
        target.awardAddressTv = Utils.findRequiredViewAsType(source, R.id.award_address_tv, fh4.a(""), TextView.class);
        target.awardContactTv = Utils.findRequiredViewAsType(source, R.id.award_contact_tv, fh4.a(""), TextView.class);
        target.issueTv = Utils.findRequiredViewAsType(source, R.id.issue_tv, fh4.a(""), TextView.class);
        target.awardRecycleView = Utils.findRequiredViewAsType(source, R.id.award_recycleView, fh4.a(""), RecyclerView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, fh4.a(""), ImageView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, fh4.a(""), ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
        backView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap cannot open two dialogs or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed so onViewClicked can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.award_modify_tv, fh4.a(""));
        awardModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardExchangeRecordActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        // Clears the activity's view fields so they no longer point at the views after unbind.
        target.awardNameTv = null;
        target.awardAddressTv = null;
        target.awardContactTv = null;
        target.issueTv = null;
        target.awardRecycleView = null;
        target.iv = null;
        target.headLayout = null;

        // Each listener is removed before the field is dropped, so the view no longer holds a
        // listener that refers to the activity.
        backView.setOnClickListener(null);
        backView = null;
        awardModifyView.setOnClickListener(null);
        awardModifyView = null;
    }
}
