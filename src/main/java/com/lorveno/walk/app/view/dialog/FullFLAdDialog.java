package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.bdtracker.fr4;
import com.step.by.step.gold.app.R;

/**
 * A loaded feed ad over the whole screen; the close button shows after the countdown.
 */
public class FullFLAdDialog extends Dialog {

    public RelativeLayout adContainer;
    public TextView countDownTv;
    public ImageView closeIv;

    public long countDownMillis = 3000;
    public fr4.c adLoader;
    public CloseChecker closeChecker;
    // the ad's call to action was clicked
    public boolean adShown;
    public boolean adClosed;

    public FullFLAdDialog(@NonNull Context context) {
        this(context, context.getResources().getColor(R.color.full_ad_bg));
    }

    public FullFLAdDialog(@NonNull Context context, int bgColor) {
        super(context, R.style.dialogNoBg);
        View view = View.inflate(context, R.layout.dialog_full_fl_ad_layout, null);
        adContainer = view.findViewById(R.id.full_fl_ad_container);
        countDownTv = view.findViewById(R.id.full_fl_ad_count_down_tv);
        closeIv = view.findViewById(R.id.full_fl_ad_close_iv);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        closeIv.setOnClickListener(v -> {
            if (closeChecker == null || closeChecker.canDismiss(this)) {
                dismiss();
            }
        });
    }

    public void setCountDownMillis(long millis) {
        countDownMillis = millis;
    }

    public void setCloseChecker(CloseChecker checker) {
        closeChecker = checker;
    }

    public void setCloseChecker(fr4.c loader) {
        a(loader);
    }

    public void setAd(fr4.c loader) {
        a(loader);
    }

    /**
     * Shows the dialog with the loader's feed and starts the countdown.
     */
    public void a(fr4.c loader) {
        adLoader = loader;
        loader.a(new fr4.d() {
            @Override
            public void a() {
                adShown = true;
            }
        });
        show();
        loader.a(adContainer);
        new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countDownTv.setVisibility(View.GONE);
                closeIv.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    public void clickCallToAction() {
        View button = adContainer.findViewById(com.we.sdk.mediations.R.id.button_call_to_action);
        if (button != null) {
            button.performClick();
        }
    }

    public interface CloseChecker {
        boolean canDismiss(FullFLAdDialog dialog);
    }
}
