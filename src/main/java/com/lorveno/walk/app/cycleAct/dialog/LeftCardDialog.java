/*
 * Shows a modal card that back press and outside touches cannot cancel. It displays a card count,
 * a short countdown on the close label, and an ad loaded into a card container. The constructor
 * inflates and binds the layout, sets up the window, writes the count text, then starts the
 * countdown and the ad request together. When the countdown ends, the close label changes and the
 * ad-click label appears. viewClick and setAdPerforClick, reached through the view binding, either
 * dismiss the dialog or click the ad's call-to-action view.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.su4;
import com.step.by.step.gold.app.R;

public class LeftCardDialog extends Dialog {

    public Context context;
    /**
     * Released in dismiss, which nulls every view field; the timer and ad callbacks below have to
     * cope with that.
     */
    public Unbinder unbinder;

    public CardView adContainer;
    public TextView leftCardTv;
    public TextView closeTv;
    public TextView checkAdTv;
    public ProgressBar progressBar;

    public LeftCardDialog(@NonNull Context context, int cardCount, int luckyCard) {
        this(context, R.style.dialogNoBg_dark, cardCount, luckyCard);
    }

    public LeftCardDialog(@NonNull Context context,
                          int themeResId,
                          int cardCount,
                          int luckyCard) {
        super(context, themeResId);
        this.context = context;

        View view = View.inflate(context, R.layout.dialog_left_card_layout, null);
        // Binding is done on the inflated view before setContentView, so the view fields can be
        // used at once in this constructor.
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Neither outside touches nor the back key close the dialog; only the dismiss calls in
        // viewClick do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // setCardText writes into leftCardTv, so it must come after the binding above.
        setCardText(cardCount, luckyCard);
        startCountdownAndLoadAd();
    }

    public final void setCardText(int cardCount, int luckyCard) {
        // Appends the count to a prefix label and also passes the count's digits to su4.a with a
        // parsed color. For example, 3 cards passes "3".
        String normalText = fh4.a("") + cardCount;
        SpannableStringBuilder text = su4.a(normalText, Color.parseColor(fh4.a("")), cardCount + "");
        leftCardTv.setText(text);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
    }

    public final void startCountdownAndLoadAd() {
        // Ticks arrive about once a second over four seconds, and the timer keeps running after
        // dismissal, which is why both callbacks are guarded.
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // isShowing turns false once the dialog is dismissed, so ticks after that never
                // touch closeTv.
                if (isShowing()) {
                    // Integer division rounds down, so 2950 ms left shows 2, and a first tick just
                    // under 4000 ms shows 3.
                    long sec = millisUntilFinished / 1000;
                    closeTv.setText(fh4.a("") + sec + fh4.a(""));
                }
            }

            @Override
            public void onFinish() {
                // If the dialog was dismissed first, closeTv is already null; the catch swallows
                // the resulting exception.
                try {
                    closeTv.setText(fh4.a(""));
                    checkAdTv.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // The ad request starts at once, alongside the countdown rather than after it.
        String adPos = nm4.a.b();
        fr4.c adSlot = fr4.a().a(context, adPos, er4.a(getContext(), adPos));
        adSlot.a(loaded -> {
            // adContainer is null after unbind, so an ad that finishes loading after dismissal is
            // ignored.
            if (loaded && adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                adSlot.a(adContainer);

                // After the ad is placed in the container, a float property of the container is
                // animated from 0 to 1 over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(adContainer, fh4.a(""), 0f, 1f);
                animator.setDuration(300);
                animator.start();
            }
        });
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                // A close tap dismisses only when closeTv holds exactly this label; any other
                // text, such as the countdown, leaves the dialog open.
                if(closeTv.getText().toString().equals(fh4.a(""))) {
                    dismiss();
                }
                break;
            // The scratch-card view dismisses the dialog without any check.
            case R.id.scratch_card_tv:
                dismiss();
                break;
        }
    }

    public void setAdPerforClick() {
        try {
            // Searches inside adContainer for the call-to-action view; if none is found, the tap
            // does nothing.
            View clickView = adContainer.findViewById(R.id.button_call_to_action);
            if (clickView != null) {
                clickView.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
