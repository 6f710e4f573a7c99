package com.bytedance.bdtracker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * The list adapter's view holder (BaseViewHolder): a(id, text) sets a TextView's text.
 */
public class kq0 extends RecyclerView.ViewHolder {

    public kq0(View view) {
        super(view);
    }

    public kq0 a(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
        return this;
    }
}
