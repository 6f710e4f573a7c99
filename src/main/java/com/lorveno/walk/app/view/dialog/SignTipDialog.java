/*
 * A full-screen prompt with an open button and a close icon that report the user's choice through
 * SignTipCallback. The constructor inflates and binds the layout and keeps the Unbinder. The
 * binding routes both clicks to viewClick, which calls the callback and then dismisses. dismiss
 * releases the bindings, so it must be called only once per instance.
 */
package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

/**
 * 打开签到提醒
 */
public class SignTipDialog extends Dialog {

    public Unbinder unbinder;
    public TextView openSignTipTv;
    public SignTipCallback listener;

    public SignTipDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg);
    }

    public void setListener(SignTipCallback listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is gone; a second dismiss would reach an already cleared binding
        // and throw IllegalStateException.
        unbinder.unbind();
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    public SignTipDialog(@NonNull Context context, int themeRedId) {
        super(context, themeRedId);
        View view = View.inflate(context, R.layout.dialog_sign_tip_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            // The callback, if one was set, is told before the dialog closes and its bindings are
            // released.
            case R.id.close_iv:
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                break;
            case R.id.open_sign_tip_tv:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface SignTipCallback {
        void onConfirm();

        void cancel();
    }
}
