package com.bytedance.bdtracker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ge extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
