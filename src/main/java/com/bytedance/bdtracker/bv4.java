package com.bytedance.bdtracker;

import app.shared.core.common.text.LinkSpan;

/**
 * LinkSpan under its short name.
 */
public abstract class bv4 extends LinkSpan {
    public bv4(int color) {
        super(color);
    }
}
