/*
 * Binds a TurntablePrizeRecordDialog to its layout. The record list goes into the dialog's
 * prizeRecordRecycler field, and the cancel and confirm icons each get a debounced listener that
 * forwards to the dialog's viewClick. unbind clears the field and removes both listeners.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class TurntablePrizeRecordDialog_ViewBinding implements Unbinder {
    public TurntablePrizeRecordDialog target;

    public View viewPrizeRecordCancelIv;
    public View viewPrizeRecordSureIv;

    @UiThread
    public TurntablePrizeRecordDialog_ViewBinding(TurntablePrizeRecordDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.prizeRecordRecycler = Utils.findRequiredViewAsType(source, R.id.prize_record_recycler, fh4.a(""),
                RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.prize_record_cancel_iv, fh4.a(""));
        viewPrizeRecordCancelIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.prize_record_sure_iv, fh4.a(""));
        // Kept in its own field, like the cancel icon, so that unbind can remove each listener
        // separately.
        viewPrizeRecordSureIv = view;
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
        TurntablePrizeRecordDialog target = this.target;
        // target is cleared on the first unbind, so calling unbind a second time on this binding
        // throws here.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.prizeRecordRecycler = null;

        viewPrizeRecordCancelIv.setOnClickListener(null);
        viewPrizeRecordCancelIv = null;
        viewPrizeRecordSureIv.setOnClickListener(null);
        viewPrizeRecordSureIv = null;
    }
}
