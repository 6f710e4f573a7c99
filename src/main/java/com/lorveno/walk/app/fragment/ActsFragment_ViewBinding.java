/*
 * Connects ActsFragment to its inflated layout. The constructor looks up required views by id and
 * stores them in the fragment's fields. It also attaches debounced click listeners that forward to
 * onViewClicked, and unbind reverses both steps.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

/**
 * Its instance is what ButterKnife.bind returns to the fragment as its Unbinder.
 */
public class ActsFragment_ViewBinding implements Unbinder {
    public ActsFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners, even for views the
     * fragment itself does not hold.
     */
    public View coverView;
    public View challengeView;
    public View idiomView;
    public View scratchCardView;

    @UiThread
    public ActsFragment_ViewBinding(final ActsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, TextDecoder.decode(""), TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, TextDecoder.decode(""), RecyclerView.class);
        // The cover is found and cast in two steps because the same view is stored in the fragment
        // and also gets a click listener.
        View view = Utils.findRequiredView(source, R.id.iv_cover, TextDecoder.decode(""));
        target.ivCover = Utils.castView(view, R.id.iv_cover, TextDecoder.decode(""), ImageView.class);
        coverView = view;
        // The debouncing listener drops clicks that follow another too quickly, so a double tap
        // does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.scratchCardBeginTime = Utils.findRequiredViewAsType(source, R.id.act_time_tv, TextDecoder.decode(""), TextView.class);
        target.comeSoonTv = Utils.findRequiredViewAsType(source, R.id.comming_soon_tv, TextDecoder.decode(""), TextView.class);
        // The challenge, idiom and scratch-card views are not stored in the fragment; they are
        // bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.iv_challenge, TextDecoder.decode(""));
        challengeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idiom, TextDecoder.decode(""));
        idiomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.scratch_card_iv, TextDecoder.decode(""));
        scratchCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActsFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException(TextDecoder.decode(""));
        this.target = null;

        target.tvTitle = null;
        target.list = null;
        target.ivCover = null;
        target.scratchCardBeginTime = null;
        target.comeSoonTv = null;

        // Removing listeners stops these views from keeping the fragment reachable through the
        // click callbacks.
        coverView.setOnClickListener(null);
        coverView = null;

        challengeView.setOnClickListener(null);
        challengeView = null;
        idiomView.setOnClickListener(null);
        idiomView = null;
        scratchCardView.setOnClickListener(null);
        scratchCardView = null;

    }
}
