package com.lorveno.walk.app.acts.turntable.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * TurntableWeChatNotBindDialog under the name the summer exchange uses.
 */
public class Summer9WeChatNotBindDialog extends TurntableWeChatNotBindDialog {
  public Summer9WeChatNotBindDialog(@NonNull Context context) {
    super(context);
  }
}
