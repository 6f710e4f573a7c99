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
 * The idiom quiz's 4x4 grid: empty cells, the idioms' characters and the blank to guess.
 */
public class kq4 extends RecyclerView.Adapter<kq4.b_2> {
    public final Context a;
    public List<a_2> b;

    public kq4(Context context, List<a_2> cells) {
        this.a = context;
        this.b = cells;
    }

    public void a(List<a_2> cells) {
        b = cells;
        notifyDataSetChanged();
    }

    /**
     * Fills the blank with answer.
     */
    public void a(String answer) {
        for (a_2 cell : b) {
            if (cell.b == 2) {
                cell.a = answer;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public b_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new b_2(LayoutInflater.from(a).inflate(R.layout.guessidiom_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull b_2 holder, int position) {
        a_2 cell = b.get(position);
        holder.a.setText(cell.a);
        holder.a.setBackgroundResource(cell.b == 0 ? 0 : cell.b == 1 ? R.drawable.guessidiom_char_bg : R.drawable.guessidiom_blank_bg);
    }

    @Override
    public int getItemCount() {
        return b.size();
    }

    /**
     * A cell: its text and type, 0 empty, 1 a character, 2 the blank.
     */
    public static class a_2 {
        public String a;
        public int b;

        public a_2(String text, int type) {
            this.a = text;
            this.b = type;
        }
    }

    public static class b_2 extends RecyclerView.ViewHolder {
        public TextView a;

        public b_2(View view) {
            super(view);
            a = (TextView) view;
        }
    }
}
