package com.bytedance.bdtracker;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter (BaseQuickAdapter) of data items in one item layout, under a header row: a
 * vertical LinearLayout that holds the header views. a(holder, item) binds an item; item clicks
 * reach f with the item's index in the data.
 */
public abstract class jq0<T, VH extends kq0> extends RecyclerView.Adapter<kq0> {
    public static final int HEADER = -1;

    public int b;
    public List<T> c;
    public LinearLayout e;
    public f g;

    public jq0(int layout, List<T> data) {
        b = layout;
        c = data == null ? new ArrayList<T>() : data;
    }

    public abstract void a(VH holder, T item);

    /**
     * The holder of an item view.
     */
    public kq0 a(View view) {
        return new kq0(view);
    }

    /**
     * The layout of an item view type.
     */
    public int b(int viewType) {
        return b;
    }

    public int c(int index) {
        return 0;
    }

    public void a(f listener) {
        g = listener;
    }

    public void b(View header) {
        a(header, -1);
    }

    public void a(View header, int index) {
        if (e == null) {
            e = new LinearLayout(header.getContext());
            e.setOrientation(LinearLayout.VERTICAL);
            e.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        e.addView(header, index < 0 || index > e.getChildCount() ? e.getChildCount() : index);
        notifyDataSetChanged();
    }

    public LinearLayout d() {
        return e;
    }

    public List<T> a() {
        return c;
    }

    public void a(List<T> data) {
        c = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public T getItem(int index) {
        return index >= 0 && index < c.size() ? c.get(index) : null;
    }

    public int e() {
        return e == null || e.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return e() + c.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < e() ? HEADER : c(position - e());
    }

    @NonNull
    @Override
    public kq0 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            if (e.getParent() != null) {
                ((ViewGroup) e.getParent()).removeView(e);
            }
            return new kq0(e);
        }
        return a(LayoutInflater.from(parent.getContext()).inflate(b(viewType), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final kq0 holder, int position) {
        if (position < e()) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g != null && holder.getAdapterPosition() >= e()) {
                    g.a(jq0.this, v, holder.getAdapterPosition() - e());
                }
            }
        });
        a((VH) holder, c.get(position - e()));
    }

    public interface f {
        void a(jq0 adapter, View view, int position);
    }
}
