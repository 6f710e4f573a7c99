package com.bytedance.bdtracker;

import android.view.View;

import com.step.by.step.gold.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The exchange list: rows of two cards; a tap on a card reaches a_2 with its id, price and amount.
 */
public class jm4 extends jq0<ArrayList<ys4.a_2>, kq0> {
    public a_2 h;

    public jm4(int layout, List<ArrayList<ys4.a_2>> data) {
        super(layout, data);
    }

    public void a(a_2 listener) {
        h = listener;
    }

    @Override
    public void a(kq0 holder, ArrayList<ys4.a_2> item) {
        a(holder, item.get(0), R.id.card_1_layout, R.id.card_1_amount_tv, R.id.card_1_score_tv);
        a(holder, item.get(1), R.id.card_2_layout, R.id.card_2_amount_tv, R.id.card_2_score_tv);
    }

    public final void a(kq0 holder, final ys4.a_2 card, int layout, int amount, int score) {
        holder.a(amount, card.b);
        holder.a(score, card.c + "积分");
        holder.itemView.findViewById(layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (h != null) {
                    h.a(card.a, card.c, card.b);
                }
            }
        });
    }

    public interface a_2 {
        void a(String exchangeId, int needScore, String amount);
    }
}
