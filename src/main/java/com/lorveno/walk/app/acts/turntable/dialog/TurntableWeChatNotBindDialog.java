/*
 * Shows a two-button alert for the turntable screen, with its click handlers bound by ButterKnife
 * during construction. Cancel only closes the dialog. Done forwards the click to a listener
 * supplied through setClickListener and leaves closing to that listener. dismiss unbinds the views
 * at most once.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

public class TurntableWeChatNotBindDialog extends Dialog {

  public Unbinder unbinder;
  /**
   * Optional; without it the done button does nothing.
   */
  public View.OnClickListener clickListener;

  public TurntableWeChatNotBindDialog(@NonNull Context context) {
    this(context, R.style.dialogNoBg);
  }

  public TurntableWeChatNotBindDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    initView(context);
  }

  /**
   * Returns this so the call can be chained after construction.
   */
  public TurntableWeChatNotBindDialog setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  @OnClick(R.id.summer_wechat_nobind_alert_cancel_btn)
  public void onCancelAction(View view) {
    dismiss();
  }

  /**
   * Deliberately does not dismiss; the caller's listener decides whether the dialog closes.
   */
  @OnClick(R.id.summer_wechat_nobind_alert_done_btn)
  public void onDoBindAction(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
  }

  public final void initView(Context context) {
    @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.turntable_late_wechat_nobind_layout, null);
    unbinder = ButterKnife.bind(this, view);
    setContentView(view);
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Clearing unbinder after use means a second dismiss does not reach unbind again, which would
    // throw.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}
