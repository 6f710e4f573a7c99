/*
 * Binds GuessIdiomActivity's views with ButterKnife: the constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches click listeners. The add-times button
 * and the rule link both call onViewClicked(View), which branches on the view id. The back arrow
 * calls the no-argument overload. unbind reverses all of this, and may run only once.
 */
package com.lorveno.walk.app.guessidiom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class GuessIdiomActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public GuessIdiomActivity target;

    /**
     * These click-source views are kept only so unbind can remove their listeners. The activity
     * holds no field for the rule and back views.
     */
    public View btnAddTimesView;

    public View tvRuleView;

    public View ivBackView;

    @UiThread
    public GuessIdiomActivity_ViewBinding(final GuessIdiomActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, so a layout without any
        // of these views fails as soon as it is bound.
        view = Utils.findRequiredView(source, R.id.btn_add_times, fh4.a(""));
        target.btnAddTimes = Utils.castView(view, R.id.btn_add_times, fh4.a(""), ImageView.class);
        btnAddTimesView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Answer picks
        // get a separate 500 ms check in isDoubleClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guessIdiomView = Utils.findRequiredViewAsType(source, R.id.guessIdiomView, fh4.a(""), GuessIdiomView.class);
        target.tvLeave1 = Utils.findRequiredViewAsType(source, R.id.tv_leave_1, fh4.a(""), TextView.class);
        target.tvLeave2 = Utils.findRequiredViewAsType(source, R.id.tv_leave_2, fh4.a(""), TextView.class);
        target.tvContinueCorrectTimes = Utils.findRequiredViewAsType(source, R.id.tv_continue_correct_times, fh4.a(""), TextView.class);
        target.bottomAdContainer = Utils.findRequiredViewAsType(source, R.id.bottom_ad_container, fh4.a(""), RelativeLayout.class);
        target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, fh4.a(""), LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, fh4.a(""));
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, fh4.a(""));
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuessIdiomActivity target = this.target;
        // Calling unbind a second time throws, because target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        // Nulling these fields is what makes the guessIdiomView null check in showResult return
        // early once unbind has run.
        target.btnAddTimes = null;
        target.guessIdiomView = null;
        target.tvLeave1 = null;
        target.tvLeave2 = null;
        target.tvContinueCorrectTimes = null;
        target.bottomAdContainer = null;
        target.llAd = null;

        // The click listeners are removed so the detached views no longer hold this binding or,
        // through it, the activity.
        btnAddTimesView.setOnClickListener(null);
        btnAddTimesView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
