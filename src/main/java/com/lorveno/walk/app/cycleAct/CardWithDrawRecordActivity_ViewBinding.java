/*
 * ButterKnife binding for CardWithDrawRecordActivity. It writes the balance text and the record
 * list into the activity's fields and routes debounced clicks on back to onViewClicked. unbind
 * clears both fields and the listener and may run only once per binding.
 */
package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class CardWithDrawRecordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as released.
     */
    public CardWithDrawRecordActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    public View backView;

    @UiThread
    public CardWithDrawRecordActivity_ViewBinding(final CardWithDrawRecordActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the layout lacks the id or the view has another class.
        target.cardWithdrawCashTv = Utils.findRequiredViewAsType(source, R.id.card_withdraw_cash_tv, fh4.a(""), TextView.class);
        target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, fh4.a(""), RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, fh4.a(""));
        backView = view;
        // The debounced listener drops repeat taps until it re-enables, so finish is not called
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardWithDrawRecordActivity target = this.target;
        // Throws on a second unbind, because target is already cleared.
        if (target == null) throw new IllegalStateException(fh4.a(""));
        this.target = null;

        target.cardWithdrawCashTv = null;
        target.RecyclerView = null;

        // Removes the listener before dropping the reference, so the back view no longer refers to
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
