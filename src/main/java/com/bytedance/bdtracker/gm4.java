package com.bytedance.bdtracker;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The invited friends, one row each: name, when invited, the friend's coins.
 */
public class gm4 extends RecyclerView.Adapter<gm4.a> {
    public List<kt4> a = new ArrayList<>();

    public void a(List<kt4> list) {
        a = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
        kt4 friend = a.get(position);
        holder.a.setText(friend.a);
        holder.b.setText(friend.b);
        holder.c.setText(String.valueOf(friend.c));
    }

    @Override
    public int getItemCount() {
        return a.size();
    }

    public static class a extends RecyclerView.ViewHolder {
        public TextView a;
        public TextView b;
        public TextView c;

        public a(View view) {
            super(view);
            a = view.findViewById(R.id.friend_name_tv);
            b = view.findViewById(R.id.friend_time_tv);
            c = view.findViewById(R.id.friend_coin_tv);
        }
    }
}
