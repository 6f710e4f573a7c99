/*
 * Connects the fragment's layout to its fields and clicks: the constructor looks up each required
 * view by id, stores the task group, card and text views on the target, and gives five images a
 * debouncing listener that forwards to viewClick. It keeps the clickable views itself so unbind
 * can detach their listeners. unbind works once; it nulls the target's fields and its own
 * references, and a second call throws IllegalStateException.
 */
package com.lorveno.walk.app.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TaskActBannerFragment_ViewBinding implements Unbinder {
    public TaskActBannerFragment target;

    /**
     * Kept only so unbind can remove the listeners; the fragment has no fields for the last three.
     */
    public View watchTaskView;
    public View downloadTaskView;
    public View scratchCardView;
    public View turntableView;
    public View idiomView;

    /**
     * findRequiredView throws when an id is missing from source, so the layout must contain every
     * id looked up here, and castView checks that both cards are ImageViews.
     */
    @UiThread
    public TaskActBannerFragment_ViewBinding(final TaskActBannerFragment target, View source) {
        this.target = target;

        target.watchTaskGroup = Utils.findRequiredViewAsType(source, R.id.watch_video_banner_group, fh4.a(""), Group.class);
        View view = Utils.findRequiredView(source, R.id.watch_video_banner_iv, fh4.a(""));
        target.watchTaskCard = Utils.castView(view, R.id.watch_video_banner_iv, fh4.a(""), ImageView.class);
        watchTaskView = view;
        // Debouncing drops a click that arrives right after another; updateBannerViews later
        // replaces this listener on the same view whenever the watch config is non-null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.watchTaskText = Utils.findRequiredViewAsType(source, R.id.watch_video_info_tv, fh4.a(""), TextView.class);
        target.downloadTaskGroup = Utils.findRequiredViewAsType(source, R.id.download_banner_group, fh4.a(""), Group.class);
        view = Utils.findRequiredView(source, R.id.download_banner_iv, fh4.a(""));
        target.downloadTaskCard = Utils.castView(view, R.id.download_banner_iv, fh4.a(""), ImageView.class);
        downloadTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.downloadTaskText = Utils.findRequiredViewAsType(source, R.id.download_info_tv, fh4.a(""), TextView.class);
        // The scratch card, turntable and idiom images are not stored on the target, because the
        // fragment reaches them only through viewClick.
        view = Utils.findRequiredView(source, R.id.scratch_card_banner_iv, fh4.a(""));
        scratchCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.turntable_banner_iv, fh4.a(""));
        turntableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.idiom_banner_iv, fh4.a(""));
        idiomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskActBannerFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException(fh4.a(""));
        }
        // Cleared before anything else so a repeat call fails the check above.
        this.target = null;

        target.watchTaskGroup = null;
        target.watchTaskCard = null;
        target.watchTaskText = null;
        target.downloadTaskGroup = null;
        target.downloadTaskCard = null;
        target.downloadTaskText = null;

        // Detaching the listeners lets the views drop their anonymous listeners, each of which
        // holds the fragment.
        watchTaskView.setOnClickListener(null);
        watchTaskView = null;
        downloadTaskView.setOnClickListener(null);
        downloadTaskView = null;
        scratchCardView.setOnClickListener(null);
        scratchCardView = null;
        turntableView.setOnClickListener(null);
        turntableView = null;
        idiomView.setOnClickListener(null);
        idiomView = null;
    }
}
