/*
 * Shows a centered, full-width form for a delivery address: name, phone, QQ, province, city,
 * district, street detail and a remark. onCreate sets the layout, binds the eight text fields and
 * the submit view through ButterKnife, then styles the window. A submit click runs onViewClicked.
 * It checks the entries in a fixed order and hands all eight trimmed values to the SubmitListener
 * only when every check passes. dismiss releases the binding.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ru4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;

/**
 * 输入收货地址对话框。
 */
public class InputAddressDialog extends Dialog {

    public EditText addressNameEt;
    public EditText addressPhoneEt;
    public EditText addressDetailedEt;
    public EditText addressQqEt;
    public EditText shengEt;
    public EditText shiEt;
    public EditText quEt;
    public EditText addressCommentEt;

    /**
     * Set in onCreate; dismiss unbinds it, and a binding can be released only once.
     */
    public Unbinder unbinder;
    /**
     * May stay null, in which case onViewClicked still validates the form but delivers nothing.
     */
    public SubmitListener submitListener;

    public InputAddressDialog(@NonNull Context context) {
        this(context,0);
    }

    public InputAddressDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialogNoBg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After this unbind every EditText field is null, so the form can no longer be read
        // through this dialog.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_address_layout);
        // Binding must come after setContentView, because ButterKnife searches the views that the
        // layout just created.
        unbinder = ButterKnife.bind(this);

        configureWindow();
    }

    public final void configureWindow() {
        Window win = getWindow();
        // A transparent window background means only the layout's own drawing shows behind the
        // form.
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = win.getAttributes();
        // The window takes the full width and a height sized to its content; the gravity below
        // then centers it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        win.setGravity(Gravity.CENTER);
    }

    public void onViewClicked() {
        // Every value is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String addrName = addressNameEt.getText().toString().trim();
        String addrPhone = addressPhoneEt.getText().toString().trim();
        String addrQq = addressQqEt.getText().toString().trim();
        String addrSheng = shengEt.getText().toString().trim();
        String addrShi = shiEt.getText().toString().trim();
        String addrQu = quEt.getText().toString().trim();
        String addrDetailed = addressDetailedEt.getText().toString().trim();
        String addrComment = addressCommentEt.getText().toString().trim();

        // The checks stop at the first failure, show one message through wu4.a and return without
        // submitting. For example, a filled name with a phone that ru4.b rejects never reaches the
        // city check.
        if(TextUtils.isEmpty(addrName)) {
            wu4.a(fh4.a(""));
            return;
        }
        if(!ru4.b(addrPhone)) {
            wu4.a(fh4.a(""));
            return;
        }
        // Province, district, QQ and remark are not checked, so they can reach the listener as
        // empty strings.
        if(TextUtils.isEmpty(addrShi)) {
            wu4.a(fh4.a(""));
            return;
        }
        if(TextUtils.isEmpty(addrDetailed)) {
            wu4.a(fh4.a(""));
            return;
        }

        // onViewClicked itself does not dismiss the dialog after a successful submit.
        if(submitListener != null) {
            submitListener.onSubmit(addrName, addrPhone, addrQq, addrSheng, addrShi, addrQu,
                    addrDetailed, addrComment);
        }
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit(String addrName, String addrPhone, String addrQq, String addrSheng,
                      String addrShi, String addrQu, String addrDetailed,
                      String addrComment);
    }
}
