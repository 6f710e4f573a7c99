package com.bytedance.bdtracker;

import android.view.View;

/**
 * kq0 under its readable name.
 */
public class ItemViewHolder extends kq0 {

    public ItemViewHolder(View view) {
        super(view);
    }

    public ItemViewHolder setText(int id, CharSequence text) {
        a(id, text);
        return this;
    }
}
