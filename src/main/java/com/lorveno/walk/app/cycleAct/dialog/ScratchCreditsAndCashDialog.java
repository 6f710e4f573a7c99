package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * The award of a card that gave both cash and points.
 */
public class ScratchCreditsAndCashDialog extends Dialog {

    public ScratchCreditsAndCashDialog(@NonNull Context context, double cash, int credits) {
        super(context, R.style.dialogNoBg_dark);
        setContentView(R.layout.dialog_scratch_credits_cash_layout);
        ((TextView) findViewById(R.id.cash_num_tv)).setText(cash + "元");
        ((TextView) findViewById(R.id.credits_num_tv)).setText(credits + "积分");
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
