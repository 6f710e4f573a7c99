package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.js4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.wq4;
import com.bytedance.bdtracker.wu4;
import com.step.by.step.gold.app.R;

/**
 * The award of a card: points (type 0) or cash (type 1). When it can be doubled, the button plays
 * a video and then doubles the points of the card's settlement task.
 */
public class ScratchCreditsDialog extends Dialog {

    public Context context;
    public Unbinder unbinder;

    public CardView adContainer;
    public TextView creditsNumTv;
    public TextView doubleSignTv;
    public TextView sureTv;
    public TextView closeTv;
    public TextView checkAdTv;
    public ProgressBar progressBar;

    public boolean canDouble;
    public String cardId;
    public String taskId;

    public ScratchCreditsDialog(@NonNull Context context, int type, double amount, boolean canDouble) {
        super(context, R.style.dialogNoBg_dark);
        this.context = context;
        this.canDouble = canDouble;

        View view = View.inflate(context, R.layout.dialog_scratch_credits_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        creditsNumTv.setText(type == 0 ? (int) amount + "积分" : amount + "元");
        doubleSignTv.setVisibility(canDouble ? View.VISIBLE : View.GONE);
        sureTv.setText(canDouble ? "看视频翻倍" : "开心收下");
        loadAd();
    }

    public void setTaskIds(String cardId, String taskId) {
        this.cardId = cardId;
        this.taskId = taskId;
    }

    public final void loadAd() {
        String adPos = nm4.a.b();
        fr4.c adSlot = fr4.a().a(context, adPos, er4.a(context, adPos));
        adSlot.a(loaded -> {
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                adSlot.a(adContainer);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.sure_tv && canDouble) {
            playVideoAndDouble();
        } else {
            dismiss();
        }
    }

    public final void playVideoAndDouble() {
        boolean shown = gr4.a(nm4.a.f(), (Activity) context, new gr4.e() {
            @Override
            public void d() {
                wq4.a(context, mn4.a.a, mn4.a.b, cardId, taskId, new wq4.g() {
                    @Override
                    public void a(js4 result) {
                        mn4.c = result.d;
                        mn4.d = result.e;
                        wu4.a("积分已翻倍");
                        dismiss();
                    }

                    @Override
                    public void a(int code, String msg) {
                        wu4.a(msg);
                        dismiss();
                    }
                });
            }
        });
        if (!shown) {
            wu4.a("视频还没准备好，请稍后再试");
            gr4.a(nm4.a.f(), (Activity) context);
        }
    }

    public void setAdPerformClick() {
        View clickView = adContainer.findViewById(R.id.button_call_to_action);
        if (clickView != null) {
            clickView.performClick();
        }
    }
}
