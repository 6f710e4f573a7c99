package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.step.by.step.gold.app.R;

/**
 * Tells the user to bind WeChat before inviting; the bind button hands on to the listener and
 * closes the dialog.
 */
public class BindInviteDialog extends Dialog {
    public View.OnClickListener onBindClickListener;

    public BindInviteDialog(Context context) {
        super(context, R.style.dialogNoBg);
        View view = View.inflate(context, R.layout.dialog_bind_invite_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.bind_invite_close_iv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.bind_invite_bind_tv).setOnClickListener(v -> {
            dismiss();
            if (onBindClickListener != null) {
                onBindClickListener.onClick(v);
            }
        });
    }

    public void setOnBindClickListener(View.OnClickListener listener) {
        onBindClickListener = listener;
    }
}
