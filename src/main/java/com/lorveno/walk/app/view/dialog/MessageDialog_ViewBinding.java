/*
 * Binds MessageDialog's four views by id into its public fields and clears them on unbind. Each
 * lookup throws if the view is missing or of another type. unbind throws IllegalStateException if
 * it has already run, since the first call clears target.
 */
package com.lorveno.walk.app.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.step.by.step.gold.app.R;

public class MessageDialog_ViewBinding implements Unbinder {
  public MessageDialog target;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.alert_message_title_text, fh4.a(""), TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.alert_message_content_text, fh4.a(""), TextView.class);
    // The done view must be a Button, unlike the close view below, which is looked up as an
    // ImageView.
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.alert_message_done_btn, fh4.a(""), Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.alert_message_cancel_btn, fh4.a(""), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialog target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.doneBtn = null;
    target.cancelBtn = null;
  }
}
