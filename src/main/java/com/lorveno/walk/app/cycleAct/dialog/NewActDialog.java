package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.step.by.step.gold.app.R;

/**
 * A new scratch-card period has begun.
 */
public class NewActDialog extends Dialog {

    public NewActDialog(@NonNull Context context) {
        super(context, R.style.dialogNoBg);
        setContentView(R.layout.dialog_new_act_layout);
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
