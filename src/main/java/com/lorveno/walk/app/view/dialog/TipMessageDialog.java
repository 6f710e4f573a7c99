/*
 * A plain title-and-message dialog that spans the screen width but wraps its height. The
 * constructor inflates and binds the layout, after which the chained setters fill the two texts.
 * The close icon and the confirm text both just dismiss it through viewClick. dismiss releases the
 * bindings once and drops the Unbinder, so later dismiss calls only close the window.
 */
package com.lorveno.walk.app.view.dialog;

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

import com.step.by.step.gold.app.R;

public class TipMessageDialog extends Dialog {

    public Unbinder unbinder;
    public TextView titleTv;
    public TextView contentTv;

    public TipMessageDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg);
    }

    public TipMessageDialog setContentText(String text) {
        contentTv.setText(text);
        return this;
    }

    public TipMessageDialog setTitleText(String title) {
        titleTv.setText(title);
        return this;
    }

    public TipMessageDialog(@NonNull Context context, int themeRedId) {
        super(context, themeRedId);
        View view = View.inflate(context, R.layout.dialog_tip_msg_layout, null);
        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check makes a repeated dismiss skip unbind instead of reaching the cleared
        // binding, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.sure_bt_tv:
                dismiss();
                break;
        }
    }

    /**
     * Filled by the binding; nothing here reads them, since viewClick works from the clicked
     * view's id.
     */
    public ImageView closeIv;
    public TextView sureBtTv;
}
