/*
 * Wires the withdrawal verification screen's views into the activity and routes their clicks back
 * to it. The constructor looks up each required view in the source hierarchy and assigns the text
 * and input views to the target's fields. For six clickable views it keeps a reference in this
 * binder and attaches a debouncing listener that forwards to a target handler. unbind is expected
 * once, after construction: it clears the target's fields and detaches every listener. A second
 * call throws because target is already null.
 */
package com.lorveno.walk.app.cycleAct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class WithDrawCheckCardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats null as proof that unbinding
     * already happened.
     */
    public WithDrawCheckCardActivity target;

    /**
     * Each View field is kept only so unbind can detach the listener attached in the constructor.
     */
    public View readView;

    public View sendPhoneCodeView;

    public View backView;

    public View recordView;

    public View weChatCheckView;

    public View doneView;

    @UiThread
    public WithDrawCheckCardActivity_ViewBinding(WithDrawCheckCardActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws instead of returning null when the id is absent from
        // source or the view is not of the given class, so a layout that drops one of these ids
        // fails here at bind time.
        target.myCashText = Utils.findRequiredViewAsType(source, R.id.withdraw_check_real_money, TextDecoder.decode(""), TextView.class);
        target.weChatCheckStatusText = Utils.findRequiredViewAsType(source, R.id.withdraw_check_check_weChat_action, TextDecoder.decode(""), TextView.class);
        target.myNameInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_name_input, TextDecoder.decode(""), EditText.class);
        target.myIdNumberInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_idcard_input, TextDecoder.decode(""), EditText.class);
        target.myPhoneInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_phone_input, TextDecoder.decode(""), EditText.class);
        target.myPhoneCodeInput = Utils.findRequiredViewAsType(source, R.id.withdraw_check_phone_code_input, TextDecoder.decode(""), EditText.class);
        // This view is both stored on the target as a TextView and given a listener, so it is
        // looked up once as a plain View, cast for the field, and also kept in sendPhoneCodeView.
        View view = Utils.findRequiredView(source, R.id.withdraw_check_send_phone_code_btn, TextDecoder.decode(""));
        target.sendPhoneCodeBtn = Utils.castView(view, R.id.withdraw_check_send_phone_code_btn, TextDecoder.decode(""), TextView.class);
        sendPhoneCodeView = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables itself on
        // the main thread, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only this handler receives the clicked view; the other five handlers take no
                // arguments.
                target.onSendPhoneCodeAction(v);
            }
        });
        target.withdrawAgreeUrl = Utils.findRequiredViewAsType(source, R.id.withdraw_agree_url, TextDecoder.decode(""), TextView.class);
        view = Utils.findRequiredView(source, R.id.read, TextDecoder.decode(""));
        target.readIv = Utils.castView(view, R.id.read, TextDecoder.decode(""), ImageView.class);
        readView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReadActionClick();
            }
        });
        // The record row, back button, WeChat check row and done button receive listeners only,
        // with no target field assigned, so unbind has nothing of theirs to null on the activity.
        view = Utils.findRequiredView(source, R.id.withdraw_check_record_rl, TextDecoder.decode(""));
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWithDrawRecordAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, TextDecoder.decode(""));
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavBackAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_check_check_weChat_action_layout, TextDecoder.decode(""));
        weChatCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckWeChatAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_check_done_btn, TextDecoder.decode(""));
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled below.
        WithDrawCheckCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(TextDecoder.decode(""));
        }
        this.target = null;

        target.myCashText = null;
        target.weChatCheckStatusText = null;
        target.myNameInput = null;
        target.myIdNumberInput = null;
        target.myPhoneInput = null;
        target.myPhoneCodeInput = null;
        target.sendPhoneCodeBtn = null;
        target.withdrawAgreeUrl = null;
        target.readIv = null;

        // Removing each listener drops the anonymous classes' references to the activity, so views
        // that outlive the screen do not keep it reachable.
        sendPhoneCodeView.setOnClickListener(null);
        sendPhoneCodeView = null;
        readView.setOnClickListener(null);
        readView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        backView.setOnClickListener(null);
        backView = null;
        weChatCheckView.setOnClickListener(null);
        weChatCheckView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
