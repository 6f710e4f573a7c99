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

import d.r.a.a.db.entity.CoinEntity;

/**
 * The coin records, one row each: when, and the signed amount.
 */
public class im4 extends RecyclerView.Adapter<im4.a> {
    public List<CoinEntity> a = new ArrayList<>();

    public void a(List<CoinEntity> list) {
        a = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public a onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull a holder, int position) {
        CoinEntity entity = a.get(position);
        holder.a.setText(entity.getCreateTime());
        holder.b.setText(entity.getAmount() > 0 ? "+" + entity.getAmount() : String.valueOf(entity.getAmount()));
    }

    @Override
    public int getItemCount() {
        return a.size();
    }

    public static class a extends RecyclerView.ViewHolder {
        public TextView a;
        public TextView b;

        public a(View view) {
            super(view);
            a = view.findViewById(R.id.coin_record_time_tv);
            b = view.findViewById(R.id.coin_record_amount_tv);
        }
    }
}
