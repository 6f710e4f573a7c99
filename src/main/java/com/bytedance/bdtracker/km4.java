package com.bytedance.bdtracker;

import android.view.View;
import android.view.ViewGroup;

import com.step.by.step.gold.app.R;

import java.util.List;

/**
 * The scratch-card list: card rows and native-ad rows.
 */
public class km4 extends jq0<km4.d, kq0> {

    public km4(List<d> data) {
        super(R.layout.item_scratch_card_layout, data);
    }

    @Override
    public int c(int index) {
        return c.get(index).b == null ? 1 : 0;
    }

    @Override
    public int b(int viewType) {
        return viewType == 1 ? R.layout.item_scratch_card_ad_layout : b;
    }

    @Override
    public void a(kq0 holder, d item) {
        wq4.e card = item.b();
        if (card == null) {
            ViewGroup container = holder.itemView.findViewById(R.id.card_ad_container);
            container.removeAllViews();
            item.c.a(container);
            return;
        }
        String state = card.a.f && card.i() == 0 ? "已刮开" : card.j() ? "看视频解锁" : "刮一刮";
        holder.a(R.id.card_state_tv, state);
        holder.itemView.findViewById(R.id.card_lock_iv).setVisibility(card.j() && !card.a.f ? View.VISIBLE : View.GONE);
    }

    /**
     * A row: b a card, or c a native ad.
     */
    public static class d {
        public wq4.e b;
        public fr4.c c;

        public static d a(wq4.e card) {
            d item = new d();
            item.b = card;
            return item;
        }

        public static d a(fr4.c ad) {
            d item = new d();
            item.c = ad;
            return item;
        }

        public wq4.e b() {
            return b;
        }
    }
}
