package com.bytedance.bdtracker;

import android.widget.ScrollView;

import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableAwardChipDialog;

/**
 * Scrolls the award-chip dialog to its bottom, where the banner is.
 */
public class xl4 implements Runnable {
    public TurntableAwardChipDialog a;

    public xl4(TurntableAwardChipDialog dialog) {
        this.a = dialog;
    }

    @Override
    public void run() {
        a.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
