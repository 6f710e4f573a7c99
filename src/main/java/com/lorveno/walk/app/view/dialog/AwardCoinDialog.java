/*
 * Shows a coin-reward dialog: the three-argument constructor inflates the layout, binds views
 * through ButterKnife, sizes the window and writes the coin message. A click on the cancel image
 * reaches ViewClick, which dismisses the dialog.
 */
package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

public class AwardCoinDialog extends Dialog {

    public TextView awardCoinTv;
    public ImageView cancelIv;
    public RelativeLayout countDownRl;
    public TextView timeTv;
    public TextView watchAwardTv;

    public Unbinder unbinder;

    public AwardCoinDialog(@NonNull Context context, int coin) {
        // Applies the dialogNoBg style and reuses the single setup path below.
        this(context, R.style.dialogNoBg, coin);
    }

    public void ViewClick(View view) {
        if (view.getId() == R.id.cancel_iv) {
            dismiss();
        }
    }

    /**
     * Callable only while the views are bound, since unbinding on dismiss sets watchAwardTv to
     * null.
     */
    public final void showAwardCoins(int coin) {
        watchAwardTv.setText("恭喜获得" + coin + "金币");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinds on the first dismiss only, since a second unbind throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public AwardCoinDialog(@NonNull Context context, int themeResId, int coin) {
        super(context, themeResId);
        View view = View.inflate(context, R.layout.dialog_award_coin_layout, null);
        // Binding must come before showAwardCoins, as the view fields stay null until then.
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);

        // A ColorDrawable of 0 is fully transparent; the window then fills the screen width and
        // wraps its content height.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        showAwardCoins(coin);
    }
}
