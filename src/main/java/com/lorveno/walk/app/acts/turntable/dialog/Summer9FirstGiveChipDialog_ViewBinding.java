package com.lorveno.walk.app.acts.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.step.by.step.gold.app.R;

/**
 * Binds twenty slot views by id, then sureTv and collectClipTv, which are both fields and click
 * targets.
 */
public class Summer9FirstGiveChipDialog_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; it is null only after the bindings are gone.
     */
    public Summer9FirstGiveChipDialog target;
    /**
     * The sure and collect views are kept separately so unbind can detach their listeners even
     * after the target's fields are cleared.
     */
    public View sureView;
    public View collectClipView;

    @UiThread
    public Summer9FirstGiveChipDialog_ViewBinding(Summer9FirstGiveChipDialog target, View source) {
        this.target = target;

        // Field order follows the four slots in sequence: icons, counts, labels, progress icons,
        // then progress texts.
        target.firstClipIv = b_2.b(source, R.id.first_clip_iv, "field 'firstClipIv'", ImageView.class);
        target.secondClipIv = b_2.b(source, R.id.second_clip_iv, "field 'secondClipIv'", ImageView.class);
        target.thirdClipIv = b_2.b(source, R.id.third_clip_iv, "field 'thirdClipIv'", ImageView.class);
        target.forthClipIv = b_2.b(source, R.id.forth_clip_iv, "field 'forthClipIv'", ImageView.class);
        target.firstClipCountTv = b_2.b(source, R.id.first_clip_count_tv, "field 'firstClipCountTv'", TextView.class);
        target.secondClipCountTv = b_2.b(source, R.id.second_clip_count_tv, "field 'secondClipCountTv'", TextView.class);
        target.thirdClipCountTv = b_2.b(source, R.id.third_clip_count_tv, "field 'thirdClipCountTv'", TextView.class);
        target.forthClipCountTv = b_2.b(source, R.id.forth_clip_count_tv, "field 'forthClipCountTv'", TextView.class);
        target.firstClipTv = b_2.b(source, R.id.first_clip_tv, "field 'firstClipTv'", TextView.class);
        target.secondClipTv = b_2.b(source, R.id.second_clip_tv, "field 'secondClipTv'", TextView.class);
        target.thirdClipTv = b_2.b(source, R.id.third_clip_tv, "field 'thirdClipTv'", TextView.class);
        target.forthClipTv = b_2.b(source, R.id.forth_clip_tv, "field 'forthClipTv'", TextView.class);
        target.firstProgressIv = b_2.b(source, R.id.first_progress_iv, "field 'firstProgressIv'", ImageView.class);
        target.secondProgressIv = b_2.b(source, R.id.second_progress_iv, "field 'secondProgressIv'", ImageView.class);
        target.thirdProgressIv = b_2.b(source, R.id.third_progress_iv, "field 'thirdProgressIv'", ImageView.class);
        target.forthProgressIv = b_2.b(source, R.id.forth_progress_iv, "field 'forthProgressIv'", ImageView.class);
        target.firstProgressTv = b_2.b(source, R.id.first_progress_tv, "field 'firstProgressTv'", TextView.class);
        target.secondProgressTv = b_2.b(source, R.id.second_progress_tv, "field 'secondProgressTv'", TextView.class);
        target.thirdProgressTv = b_2.b(source, R.id.third_progress_tv, "field 'thirdProgressTv'", TextView.class);
        target.forthProgressTv = b_2.b(source, R.id.forth_progress_tv, "field 'forthProgressTv'", TextView.class);

        // One lookup serves both roles: the view receives the listener, and the same view is typed
        // as TextView for the sureTv field.
        View view = b_2.a(source, R.id.sure_tv, "field 'sureTv' and method 'viewClick'");
        target.sureTv = b_2.a(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });

        // collect_clip_tv follows the same pattern as sure_tv: one view is stored as a field and
        // also receives the click.
        view = b_2.a(source, R.id.collect_clip_tv, "field 'collectClipTv' and method 'viewClick'");
        target.collectClipTv = b_2.a(view, R.id.collect_clip_tv, "field 'collectClipTv'", TextView.class);
        collectClipView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Summer9FirstGiveChipDialog target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-two target fields are reset so the dialog holds no views after unbinding.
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

        // Listeners are removed from the retained views, which drops their references to the
        // dialog.
        sureView.setOnClickListener(null);
        sureView = null;
        collectClipView.setOnClickListener(null);
        collectClipView = null;
    }
}
