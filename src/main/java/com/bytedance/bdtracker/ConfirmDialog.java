package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.step.by.step.gold.app.R;

/**
 * Asks whether to add more spins; "sure" runs onConfirm and closes, "cancel" only closes.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, Runnable onConfirm) {
        super(context, R.style.dialogNoBg);
        View view = View.inflate(context, R.layout.dialog_confirm_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.confirm_sure_tv).setOnClickListener(v -> {
            onConfirm.run();
            dismiss();
        });
        view.findViewById(R.id.confirm_cancel_tv).setOnClickListener(v -> dismiss());
    }
}
