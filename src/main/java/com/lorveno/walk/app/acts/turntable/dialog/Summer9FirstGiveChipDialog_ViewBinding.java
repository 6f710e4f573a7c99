/*
 * Connects Summer9FirstGiveChipDialog to an inflated layout with four slots, each holding a chip
 * image, a count text, a label, a progress image and a progress text, plus two clickable texts.
 * The constructor looks up all twenty slot views by id, then binds sure_tv and collect_clip_tv
 * both as fields and as click sources that call viewClick. unbind undoes this in the same groups:
 * it nulls all twenty-two fields on the dialog and detaches both listeners. Each lookup throws as
 * soon as an id is missing or has the wrong type, so the layout must contain every one of these
 * ids.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class Summer9FirstGiveChipDialog_ViewBinding implements Unbinder {

    public Summer9FirstGiveChipDialog target;
    public View sureView;
    public View collectClipView;

    @UiThread
    public Summer9FirstGiveChipDialog_ViewBinding(Summer9FirstGiveChipDialog target, View source) {
        this.target = target;

        // Views are assigned by kind across the slots: the four chip images, then counts, labels,
        // progress images and progress texts, the same order unbind uses below.
        target.firstClipIv = Utils.findRequiredViewAsType(source, R.id.first_clip_iv, "field 'firstClipIv'", ImageView.class);
        target.secondClipIv = Utils.findRequiredViewAsType(source, R.id.second_clip_iv, "field 'secondClipIv'", ImageView.class);
        target.thirdClipIv = Utils.findRequiredViewAsType(source, R.id.third_clip_iv, "field 'thirdClipIv'", ImageView.class);
        target.forthClipIv = Utils.findRequiredViewAsType(source, R.id.forth_clip_iv, "field 'forthClipIv'", ImageView.class);
        target.firstClipCountTv = Utils.findRequiredViewAsType(source, R.id.first_clip_count_tv, "field 'firstClipCountTv'", TextView.class);
        target.secondClipCountTv = Utils.findRequiredViewAsType(source, R.id.second_clip_count_tv, "field 'secondClipCountTv'", TextView.class);
        target.thirdClipCountTv = Utils.findRequiredViewAsType(source, R.id.third_clip_count_tv, "field 'thirdClipCountTv'", TextView.class);
        target.forthClipCountTv = Utils.findRequiredViewAsType(source, R.id.forth_clip_count_tv, "field 'forthClipCountTv'", TextView.class);
        target.firstClipTv = Utils.findRequiredViewAsType(source, R.id.first_clip_tv, "field 'firstClipTv'", TextView.class);
        target.secondClipTv = Utils.findRequiredViewAsType(source, R.id.second_clip_tv, "field 'secondClipTv'", TextView.class);
        target.thirdClipTv = Utils.findRequiredViewAsType(source, R.id.third_clip_tv, "field 'thirdClipTv'", TextView.class);
        target.forthClipTv = Utils.findRequiredViewAsType(source, R.id.forth_clip_tv, "field 'forthClipTv'", TextView.class);
        target.firstProgressIv = Utils.findRequiredViewAsType(source, R.id.first_progress_iv, "field 'firstProgressIv'", ImageView.class);
        target.secondProgressIv = Utils.findRequiredViewAsType(source, R.id.second_progress_iv, "field 'secondProgressIv'", ImageView.class);
        target.thirdProgressIv = Utils.findRequiredViewAsType(source, R.id.third_progress_iv, "field 'thirdProgressIv'", ImageView.class);
        target.forthProgressIv = Utils.findRequiredViewAsType(source, R.id.forth_progress_iv, "field 'forthProgressIv'", ImageView.class);
        target.firstProgressTv = Utils.findRequiredViewAsType(source, R.id.first_progress_tv, "field 'firstProgressTv'", TextView.class);
        target.secondProgressTv = Utils.findRequiredViewAsType(source, R.id.second_progress_tv, "field 'secondProgressTv'", TextView.class);
        target.thirdProgressTv = Utils.findRequiredViewAsType(source, R.id.third_progress_tv, "field 'thirdProgressTv'", TextView.class);
        target.forthProgressTv = Utils.findRequiredViewAsType(source, R.id.forth_progress_tv, "field 'forthProgressTv'", TextView.class);

        // A view that is both a field and a click source is fetched once: findRequiredView looks
        // it up, castView checks that it is a TextView, and the description names both field and
        // method for the error message.
        View view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'viewClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners pass the tapped view itself, so viewClick receives either the
                // sure text or the collect text.
                target.viewClick(v);
            }
        });

        // The local view variable is reused; collectClipView keeps this second reference for
        // unbind.
        view = Utils.findRequiredView(source, R.id.collect_clip_tv, "field 'collectClipTv' and method 'viewClick'");
        target.collectClipTv = Utils.castView(view, R.id.collect_clip_tv, "field 'collectClipTv'", TextView.class);
        collectClipView = view;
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
        Summer9FirstGiveChipDialog target = this.target;
        // Nulling target up front makes any second unbind stop at the check above instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstClipIv = null;
        target.secondClipIv = null;
        target.thirdClipIv = null;
        target.forthClipIv = null;
        target.firstClipCountTv = null;
        target.secondClipCountTv = null;
        target.thirdClipCountTv = null;
        target.forthClipCountTv = null;
        target.firstClipTv = null;
        target.secondClipTv = null;
        target.thirdClipTv = null;
        target.forthClipTv = null;
        target.firstProgressIv = null;
        target.secondProgressIv = null;
        target.thirdProgressIv = null;
        target.forthProgressIv = null;
        target.firstProgressTv = null;
        target.secondProgressTv = null;
        target.thirdProgressTv = null;
        target.forthProgressTv = null;
        target.sureTv = null;
        target.collectClipTv = null;

        // The listeners hold the dialog through target, so clearing them drops that reference from
        // both views.
        sureView.setOnClickListener(null);
        sureView = null;
        collectClipView.setOnClickListener(null);
        collectClipView = null;
    }
}
