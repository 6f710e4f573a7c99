package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.CardAddressEntityDao;

import java.util.List;

/**
 * Delivery addresses given for card prizes.
 */
public class ro4 {

    public static volatile ro4 b;

    public CardAddressEntityDao c = oo4.a().b;

    public static ro4 b() {
        if (b == null) {
            synchronized (ro4.class) {
                if (b == null) {
                    b = new ro4();
                }
            }
        }
        return b;
    }

    public List<jo4> a() {
        return c.loadAll();
    }

    public void a(jo4 record) {
        c.insert(record);
    }
}
