package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * The box the lucky wheel gives: a treasure box or, with boxMode off, a red packet.
 */
public class BoxCoinDialog extends Dialog {

    public ImageView boxIv;
    public TextView titleTv;

    public BoxCoinDialog(@NonNull Context context, boolean boxMode) {
        super(context, R.style.dialogNoBg);
        View view = View.inflate(context, R.layout.dialog_box_coin_layout, null);
        boxIv = view.findViewById(R.id.box_coin_iv);
        titleTv = view.findViewById(R.id.box_coin_title_tv);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        boxIv.setImageResource(boxMode ? R.drawable.box_coin_box_ic : R.drawable.box_coin_redpacket_ic);
        titleTv.setText(boxMode ? "恭喜获得宝箱" : "恭喜获得红包");
        view.findViewById(R.id.box_coin_close_iv).setOnClickListener(v -> dismiss());
    }
}
