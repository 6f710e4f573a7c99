/*
 * Connects GuessIdiomLuckyBoxDialog's layout to its fields and click handling. ButterKnife.bind in
 * the dialog's constructor builds this object, which looks up the label, the header, six lights
 * and six boxes, and routes taps on the boxes and the close icon to viewClick. It keeps its own
 * references to the seven clickable views so that unbind can detach their listeners. unbind then
 * nulls the dialog's view fields, after which the dialog must not touch them.
 */
package com.lorveno.walk.app.guessidiom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class GuessIdiomLuckyBoxDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public GuessIdiomLuckyBoxDialog target;

    public View box1View;
    public View box2View;
    public View box3View;
    public View box4View;
    public View box5View;
    public View box6View;
    public View closeView;

    /**
     * Each findRequired call throws if its id is missing from the layout, so the layout must
     * contain every view listed. The fh4.a value is passed along as the description.
     */
    @UiThread
    public GuessIdiomLuckyBoxDialog_ViewBinding(GuessIdiomLuckyBoxDialog target, View source) {
        this.target = target;

        target.boxLeftTv = Utils.findRequiredViewAsType(source, R.id.box_left_times, fh4.a(""), TextView.class);
        target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, fh4.a(""), ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.box_1_iv, fh4.a(""));
        box1View = view;
        // DebouncingOnClickListener ignores further clicks until a posted reset has run on the
        // main thread, so a fast double tap on a box reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_2_iv, fh4.a(""));
        box2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_3_iv, fh4.a(""));
        box3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_4_iv, fh4.a(""));
        box4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_5_iv, fh4.a(""));
        box5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_6_iv, fh4.a(""));
        box6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The close icon shares viewClick, which tells it apart by its id.
        view = Utils.findRequiredView(source, R.id.close_iv, fh4.a(""));
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // This order fixes the indices used by hideBox and indexOfBox: light_i and box_i land at
        // index i-1.
        target.lightIvList = Utils.arrayOf(new ImageView[]{
                Utils.findRequiredViewAsType(source, R.id.light_1_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.light_2_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.light_3_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.light_4_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.light_5_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.light_6_iv, fh4.a(""), ImageView.class)
        });

        // These are the same box views that got click listeners above, looked up again as
        // ImageViews.
        target.boxIvList = Utils.arrayOf(new ImageView[]{
                Utils.findRequiredViewAsType(source, R.id.box_1_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.box_2_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.box_3_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.box_4_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.box_5_iv, fh4.a(""), ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.box_6_iv, fh4.a(""), ImageView.class)
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuessIdiomLuckyBoxDialog target = this.target;
        // A second unbind, for example from dismissing the dialog twice, throws here.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        // After this, startLightAnimation, updateImages and hideBox would fail on the nulled
        // fields.
        target.boxLeftTv = null;
        target.headerIv = null;
        target.lightIvList = null;
        target.boxIvList = null;

        // Listeners are removed so that taps after unbind no longer reach the dialog.
        box1View.setOnClickListener(null);
        box1View = null;
        box2View.setOnClickListener(null);
        box2View = null;
        box3View.setOnClickListener(null);
        box3View = null;
        box4View.setOnClickListener(null);
        box4View = null;
        box5View.setOnClickListener(null);
        box5View = null;
        box6View.setOnClickListener(null);
        box6View = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
