/*
 * Connects WithdrawActivity's fields and click handlers to views in its layout, in the form
 * ButterKnife.bind loads for that activity. The constructor looks up each id in the source view
 * and stores the views the activity keeps as fields. It also keeps its own reference to every
 * clickable view so that unbind can detach the listeners. Each listener forwards to a method on
 * the target. unbind reverses all of this once: it clears the target's fields and the listeners,
 * and a second call throws.
 */
package com.lorveno.walk.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import com.step.by.step.gold.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how unbind detects a repeated call.
     */
    public WithdrawActivity target;

    /**
     * These references are kept only so unbind can remove the click listener from each view.
     */
    public View coupon20View;
    public View coupon50View;
    public View coupon100View;
    public View agreementCheckView;
    public View recordWithdrawView;
    public View userServiceView;
    public View userPrivacyView;
    public View settlementAgreementView;
    public View backView;
    public View withdrawalButtonView;

    /**
     * Runs on the main thread because it reads views and sets their listeners.
     */
    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, using the description string in its message, if the layout has
        // no such id. Every id looked up here must therefore exist in the layout.
        view = Utils.findRequiredView(source, R.id.coupon_20, "field 'coupon20' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it in the activity's
        // field.
        target.coupon20 = Utils.castView(view, R.id.coupon_20, "field 'coupon20'", ImageView.class);
        coupon20View = view;
        // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_50, "field 'coupon50' and method 'onViewClicked'");
        target.coupon50 = Utils.castView(view, R.id.coupon_50, "field 'coupon50'", ImageView.class);
        coupon50View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_100, "field 'coupon100' and method 'onViewClicked'");
        target.coupon100 = Utils.castView(view, R.id.coupon_100, "field 'coupon100'", ImageView.class);
        coupon100View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are only read or written, not clicked. They are fetched with a type
        // check and get no listener.
        target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
        target.withdrawBindWeChatStatusText = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_weChat_status, "field 'withdrawBindWeChatStatusText'", TextView.class);
        target.myCashTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_real_money, "field 'myCashTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_privacy_check_box_iv, "field 'agreementCheckImg' and method 'onUserPrivacyCheckAction'");
        target.agreementCheckImg = Utils.castView(view, R.id.user_privacy_check_box_iv, "field 'agreementCheckImg'", ImageView.class);
        agreementCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserPrivacyCheckAction();
            }
        });
        // Views bound only for a method are not stored on the activity. The binding keeps them
        // just to clear their listeners later.
        view = Utils.findRequiredView(source, R.id.record_withdraw_rl, "method 'withdrawRecordAction'");
        recordWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawRecordAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_service_check_agreement_tv2, "method 'onUserServiceClicked'");
        userServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserServiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_privacy_check_agreement_tv2, "method 'onUerPrivacyClicked'");
        userPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUerPrivacyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settlement_agreement_tv2, "method 'onSettlementAgreementClicked' and method 'onViewClicked'");
        settlementAgreementView = view;
        // Calls two handlers in order: the agreement page opens first, and then onViewClicked
        // finds no case for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettlementAgreementClicked();
                target.onViewClicked(p0);
            }
        });
        // The back arrow and the withdrawal button both go to onViewClicked, which picks the
        // action by view id.
        view = Utils.findRequiredView(source, R.id.withdraw_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdrawal_button, "method 'onViewClicked'");
        withdrawalButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field reset, so a second unbind throws instead of touching views that
        // are already null.
        this.target = null;

        target.coupon20 = null;
        target.coupon50 = null;
        target.coupon100 = null;
        target.withdrawMoney = null;
        target.withdrawBindWeChatStatusText = null;
        target.myCashTextView = null;
        target.agreementCheckImg = null;

        // Removing each listener drops the anonymous listener's reference to the activity, which
        // the views could otherwise keep alive.
        coupon20View.setOnClickListener(null);
        coupon20View = null;
        coupon50View.setOnClickListener(null);
        coupon50View = null;
        coupon100View.setOnClickListener(null);
        coupon100View = null;
        agreementCheckView.setOnClickListener(null);
        agreementCheckView = null;
        recordWithdrawView.setOnClickListener(null);
        recordWithdrawView = null;
        userServiceView.setOnClickListener(null);
        userServiceView = null;
        userPrivacyView.setOnClickListener(null);
        userPrivacyView = null;
        settlementAgreementView.setOnClickListener(null);
        settlementAgreementView = null;
        backView.setOnClickListener(null);
        backView = null;
        withdrawalButtonView.setOnClickListener(null);
        withdrawalButtonView = null;
    }
}
