/*
 * Shows a dialog whose cancel button closes it and whose second button passes its click to a
 * listener set through setClickListener; without a listener that button does nothing. The binding
 * class wires both buttons during initView. dismiss unbinds and then nulls unbinder, so repeated
 * dismiss calls unbind at most once.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

public class TurntableWeChatNotBindDialog extends Dialog {

    public Unbinder unbinder;
    public View.OnClickListener clickListener;

    public TurntableWeChatNotBindDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg);
    }

    public TurntableWeChatNotBindDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Returns this so it can be chained after the constructor, as in new
     * TurntableWeChatNotBindDialog(ctx).setClickListener(l).
     */
    public TurntableWeChatNotBindDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.turntable_late_wechat_nobind_layout, null);
        unbinder = ButterKnife.bind(this, contentView);
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1, -2);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The binding's unbind throws on a second call, so unbinder is nulled afterwards and later
        // dismiss calls skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void onCancelAction(View v){
        this.dismiss();
    }

    public void onDoBindAction(View v){
        if(clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
