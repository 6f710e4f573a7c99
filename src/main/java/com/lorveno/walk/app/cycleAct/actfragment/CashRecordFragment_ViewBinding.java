/*
 * Binds the cash record fragment's RecyclerView from its inflated layout and clears it again on
 * unbind. ButterKnife.bind in onCreateView creates this binder, and onDestroyView calls unbind.
 */
package com.lorveno.walk.app.cycleAct.actfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class CashRecordFragment_ViewBinding implements Unbinder {
    public CashRecordFragment target;

    @UiThread
    public CashRecordFragment_ViewBinding(CashRecordFragment target, View source) {
        this.target = target;
        // Throws instead of returning null if cash_recycleView is missing from the layout or is
        // not a RecyclerView.
        target.cashRecycleView = Utils.findRequiredViewAsType(source, R.id.cash_recycleView, TextDecoder.decode(""), RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashRecordFragment target = this.target;
        // A repeated unbind fails here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException(TextDecoder.decode(""));
        }
        this.target = null;

        target.cashRecycleView = null;
    }
}
