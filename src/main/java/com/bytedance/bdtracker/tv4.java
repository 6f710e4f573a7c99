package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * The step challenge's "joined" dialog: the coins each joiner brings, and a button.
 */
public class tv4 extends Dialog {
    public TextView coinTv;
    public View goTv;

    public tv4(Context context) {
        super(context, R.style.dialogNoBg);
        View view = View.inflate(context, R.layout.dialog_challenge_sync_layout, null);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinTv = view.findViewById(R.id.challenge_sync_coin_tv);
        goTv = view.findViewById(R.id.challenge_sync_go_tv);
        view.findViewById(R.id.challenge_sync_close_iv).setOnClickListener(v -> dismiss());
    }

    public void a(int coin) {
        coinTv.setText("报名成功, 报名费" + coin + "金币");
    }

    public void a(View.OnClickListener listener) {
        goTv.setOnClickListener(listener);
    }
}
