/*
 * A full-screen message dialog that cannot be cancelled, with a title, body text, a done button
 * and a close icon. The constructor inflates the layout and binds its views through initView, so
 * the fluent setters can be chained right after construction and before show. Both buttons dismiss
 * the dialog by default. setDoneClickListener replaces the done handler with one that dismisses
 * first and then calls the given listener.
 */
package com.lorveno.walk.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.step.by.step.gold.app.R;

/**
 * 提示信息弹窗
 */
public class MessageDialog extends Dialog {

  public TextView titleText;
  public TextView contentText;
  public Button doneBtn;
  public ImageView cancelBtn;

  public MessageDialog(@NonNull Context context) {
    this(context, R.style.dialogNoBg);
  }

  public MessageDialog setContentText(String text) {
    contentText.setText(text);
    return this;
  }

  public MessageDialog setTitleText(String title) {
    titleText.setText(title);
    return this;
  }

  public MessageDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    initView(context);

    // Default done behaviour; later calls to setDoneClickListener overwrite this listener rather
    // than adding to it.
    doneBtn.setOnClickListener(view -> dismiss());
  }

  public MessageDialog setDoneClickListener(View.OnClickListener listener) {
    doneBtn.setOnClickListener(view -> {
      dismiss();
      // A null listener leaves the button acting as a plain dismiss.
      if (listener != null) {
        listener.onClick(view);
      }
    });
    return this;
  }

  public MessageDialog setDoneButtonText(String msg) {
    doneBtn.setText(msg);
    return this;
  }

  /**
   * Being final, it cannot be overridden, so the constructor's call always runs this code.
   */
  public final void initView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.alert_message_dialog, null);

    setContentView(view);

    getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);

    // Fills titleText, contentText, doneBtn and cancelBtn; every use of those fields, including
    // the listener below and the one set in the constructor, must come after this call.
    ButterKnife.bind(this, view);

    // With both flags off, neither an outside touch nor the back key closes the dialog, so it
    // closes through dismiss, which the two buttons call.
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);

    cancelBtn.setOnClickListener(v -> dismiss());
  }
}
