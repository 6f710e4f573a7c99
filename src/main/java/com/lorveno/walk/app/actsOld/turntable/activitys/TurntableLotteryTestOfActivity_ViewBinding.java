package com.lorveno.walk.app.actsOld.turntable.activitys;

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

    public View runView;

    @UiThread
    public TurntableLotteryTestOfActivity_ViewBinding(final TurntableLotteryTestOfActivity target, View source) {
        this.target = target;
        target.etCoin = he.c(source, R.id.et_coin, fh4.a(""), EditText.class);
        target.etTestTimes = he.c(source, R.id.et_test_times, fh4.a(""), EditText.class);
        target.etTestActid = he.c(source, R.id.et_test_actid, fh4.a(""), EditText.class);
        target.title = he.c(source, com.kwad.sdk.R.id.title, fh4.a(""), TextView.class);
        target.content = he.c(source, android.support.design.R.id.content, fh4.a(""), TextView.class);
        View view = he.a(source, R.id.bt_run, fh4.a(""));
        runView = view;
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
        target.title = null;
        target.content = null;

        runView.setOnClickListener(null);
        runView = null;
    }
}
