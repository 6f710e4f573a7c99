package com.bytedance.bdtracker;

import android.content.Context;

import com.lorveno.walk.app.view.dialog.TipMessageDialog;

/**
 * The rules, shown as a tip message.
 */
public class uv4 extends TipMessageDialog {
    public uv4(Context context) {
        super(context);
    }

    public uv4(Context context, String text) {
        super(context);
        setContentText(text);
    }
}
