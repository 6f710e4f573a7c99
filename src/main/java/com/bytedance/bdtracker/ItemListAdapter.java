package com.bytedance.bdtracker;

import android.view.View;

/**
 * jq0 under its readable names: convert(holder, item) binds an item.
 */
public abstract class ItemListAdapter<T, VH extends ItemViewHolder> extends jq0<T, VH> {

    public ItemListAdapter(int layout, java.util.List<T> data) {
        super(layout, data);
    }

    public abstract void convert(VH helper, T item);

    @Override
    public void a(VH holder, T item) {
        convert(holder, item);
    }

    @Override
    public kq0 a(View view) {
        return new ItemViewHolder(view);
    }
}
