/*
 * Non-cancelable dialog that inflates the unlock-card layout and binds it with ButterKnife. It
 * reports taps on its unlock and close views to an optional UnLockCardListener through viewClick.
 */
package com.lorveno.walk.app.cycleAct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.step.by.step.gold.app.R;

public class UnLockCardDialog extends Dialog {

  public UnLockCardDialog(@NonNull Context context) {
    this(context, R.style.dialogNoBg_dark);
  }

  /**
   * Back key and outside touches are disabled, so within this class only the close view, which
   * calls cancel and then dismiss, closes the dialog. The window background is transparent and the
   * width fills the screen.
   */
  public UnLockCardDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    View view = View.inflate(context, R.layout.dialog_unlock_card_layout, null);
    ButterKnife.bind(this,view);
    setContentView(view);
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    setCanceledOnTouchOutside(false);
    setCancelable(false);
  }

  /**
   * Null by default; viewClick then ignores unlock taps and only dismisses on close.
   */
  public UnLockCardListener listener;

  public void setListener(UnLockCardListener listener) {
    this.listener = listener;
  }

  public void viewClick(View view){
    switch (view.getId()){
      // Unlock does not dismiss; the listener decides whether the dialog stays open.
      case R.id.unlock_card:
        if (listener != null)
          listener.onUnlock();
        break;
      case R.id.close_iv:
        if (listener != null)
          listener.cancel();
        dismiss();
        break;
        default:
          break;
    }
  }

  public interface UnLockCardListener{
    void onUnlock();
    void cancel();
  }
}
