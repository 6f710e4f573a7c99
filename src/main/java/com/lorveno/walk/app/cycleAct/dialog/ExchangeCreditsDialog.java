package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.step.by.step.gold.app.R;

/**
 * Not enough points: scratch more cards to earn them.
 */
public class ExchangeCreditsDialog extends Dialog {

    public ExchangeCreditsDialog(@NonNull Context context) {
        super(context, R.style.dialogNoBg);
        setContentView(R.layout.dialog_exchange_credits_layout);
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
