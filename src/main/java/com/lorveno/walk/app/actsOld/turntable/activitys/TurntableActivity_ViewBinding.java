/*
 * Wires a TurntableActivity to its inflated layout using ButterKnife's helpers. The constructor
 * looks up each required view under source and stores it in the activity's public fields. It also
 * attaches debounced click listeners to the rule, reward and back views, whose references stay in
 * this binding so unbind can detach them. unbind undoes all of it: it clears target first, then
 * nulls each view field on the activity, then removes and drops the listeners. It must run after
 * construction, and only once.
 */
package com.lorveno.walk.app.actsOld.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;
import com.web.CircleNineWheel.CircleLuckyMonkeyPanelView;

public class TurntableActivity_ViewBinding implements Unbinder {
    public TurntableActivity target;
    /**
     * Kept only here, because the activity gets no field for these three clickable views, and
     * unbind needs them to clear their listeners.
     */
    public View summerRuleView;
    public View summerRewardView;
    public View backView;

    @UiThread
    public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class, so a layout lacking any of these ids cannot be bound at all.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, fh4.a(""), RecyclerView.class);
        target.nineWheelBg = Utils.findRequiredViewAsType(source, R.id.nine_wheel_bg, fh4.a(""), ImageView.class);
        target.summerTitle = Utils.findRequiredViewAsType(source, R.id.summer_title, fh4.a(""), ImageView.class);
        // vCover is looked up without a type check and stays a plain View.
        target.vCover = Utils.findRequiredView(source, R.id.v_cover, fh4.a(""));
        target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.summer_activity_start_time_textView, fh4.a(""), TextView.class);
        target.exchangeTimeTextView = Utils.findRequiredViewAsType(source, R.id.summer_activity_exchange_time_textView, fh4.a(""), TextView.class);
        target.summerLotteryChanceTextView = Utils.findRequiredViewAsType(source, R.id.summer_lottery_chance_textView, fh4.a(""), TextView.class);
        target.CircleLuckyMonkeyPanelView = Utils.findRequiredViewAsType(source, R.id.CircleLuckyMonkeyPanelView, fh4.a(""), CircleLuckyMonkeyPanelView.class);
        target.ivActBg = Utils.findRequiredViewAsType(source, R.id.iv_act_bg, fh4.a(""), ImageView.class);
        target.collectTitleIV = Utils.findRequiredViewAsType(source, R.id.summer_collect_debris_desc_imageView, fh4.a(""), ImageView.class);
        View view = Utils.findRequiredView(source, R.id.summer_rule, fh4.a(""));
        summerRuleView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable step
        // has run on the main thread, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Rule and reward both call the same onViewClicked(View), so the activity has to
                // tell them apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.summer_reward, fh4.a(""));
        summerRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, fh4.a(""));
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The back view uses the no-argument overload, so the handler gets no view to
                // inspect.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurntableActivity target = this.target;
        // target is cleared before the fields are reset, so a second unbind finds it null and
        // throws instead of touching the views again.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.recyclerView = null;
        target.nineWheelBg = null;
        target.summerTitle = null;
        target.vCover = null;
        target.startTimeTextView = null;
        target.exchangeTimeTextView = null;
        target.summerLotteryChanceTextView = null;
        target.CircleLuckyMonkeyPanelView = null;
        target.ivActBg = null;
        target.collectTitleIV = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so a view left holding one would still reach the activity.
        summerRuleView.setOnClickListener(null);
        summerRuleView = null;
        summerRewardView.setOnClickListener(null);
        summerRewardView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
