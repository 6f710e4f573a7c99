package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.nm4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;

import java.util.Arrays;

/**
 * Six bonus boxes after a card, drawn as pigs (type 0), boxes (1) or red packets (2). Each of
 * three picks opens a box into a full-screen feed ad; after the last ad the dialog closes.
 */
public class GoldPigDialog extends Dialog {

    public TextView boxLeftTv;
    public ImageView[] lightIvList;
    public ImageView[] boxIvList;
    public TextView[] boxTvList;

    public int boxLeftCount = 3;
    public Unbinder unbinder;

    public GoldPigDialog(@NonNull Context context, int type) {
        super(context, R.style.dialogNoBg_dark);
        View view = View.inflate(context, R.layout.dialog_gold_pig_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        int image = new int[]{R.drawable.gold_pig_ic, R.drawable.gold_box_ic, R.drawable.gold_redpacket_ic}[type];
        for (ImageView box : boxIvList) {
            box.setImageResource(image);
        }
        boxLeftTv.setText("还可以开" + boxLeftCount + "次");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.close_iv) {
            dismiss();
            return;
        }
        int which = Arrays.asList(boxIvList).indexOf(view);
        boxIvList[which].setVisibility(View.INVISIBLE);
        boxIvList[which].setClickable(false);
        lightIvList[which].setVisibility(View.INVISIBLE);
        boxTvList[which].setVisibility(View.INVISIBLE);
        boxLeftCount--;
        boxLeftTv.setText("还可以开" + boxLeftCount + "次");

        String adPos = nm4.a.b();
        FullFLAdDialog adDialog = new FullFLAdDialog(getContext());
        adDialog.setOnDismissListener(d -> {
            if (boxLeftCount == 0 && isShowing()) {
                dismiss();
            }
        });
        adDialog.a(fr4.a().a(getContext(), adPos, er4.a(getContext(), adPos)));
    }
}
