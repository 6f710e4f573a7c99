package com.bytedance.bdtracker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

import java.util.List;

/**
 * One row per turntable: its name and period; a tap goes to the listener.
 */
public class TurntableAdapter extends RecyclerView.Adapter<TurntableAdapter.Holder> {
    public final Context context;
    public final List<TurntableInfo> list;
    public final OnTurnTableClickListener listener;

    public TurntableAdapter(Context context, List<TurntableInfo> list, OnTurnTableClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_turntable_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final TurntableInfo info = list.get(position);
        holder.nameTv.setText(info.name);
        holder.timeTv.setText(info.beginTime + " - " + info.endTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTurnTableClickListener(v, info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public TextView timeTv;

        public Holder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.turntable_name_tv);
            timeTv = itemView.findViewById(R.id.turntable_time_tv);
        }
    }

    public interface OnTurnTableClickListener {
        void onTurnTableClickListener(View itemView, TurntableInfo turntableInfo);
    }
}
