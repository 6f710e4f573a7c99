package com.lorveno.walk.app.acts.turntable.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.ge;
import com.bytedance.bdtracker.he;
import com.step.by.step.gold.app.R;

public class TurntableLotteryTestOfActivity_ViewBinding implements Unbinder {
  public TurntableLotteryTestOfActivity target;

  public View runButton;

  @UiThread
  public TurntableLotteryTestOfActivity_ViewBinding(final TurntableLotteryTestOfActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCoin = he.c(source, R.id.et_coin, fh4.a(""), EditText.class);
    target.etTestTimes = he.c(source, R.id.et_test_times, fh4.a(""), EditText.class);
    target.etTestActid = he.c(source, R.id.et_test_actid, fh4.a(""), EditText.class);
    target.etTestActperiodid = he.c(source, R.id.et_test_actperiodid, fh4.a(""), EditText.class);
    target.title = he.c(source, R.id.title, fh4.a(""), TextView.class);
    target.content = he.c(source, R.id.content, fh4.a(""), TextView.class);
    view = he.a(source, R.id.bt_run, fh4.a(""));
    runButton = view;
    view.setOnClickListener(new ge() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableLotteryTestOfActivity target = this.target;
    if (target == null) throw new IllegalStateException(fh4.a(""));
    this.target = null;

    target.etCoin = null;
    target.etTestTimes = null;
    target.etTestActid = null;
    target.etTestActperiodid = null;
    target.title = null;
    target.content = null;

    runButton.setOnClickListener(null);
    runButton = null;
  }
}
