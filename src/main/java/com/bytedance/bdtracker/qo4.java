package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.CardAccountEntityDao;

import app.util.DateUtil;

import java.util.List;

/**
 * Card account records: points and cash won on scratch cards, and withdrawals.
 */
public class qo4 {

    public static volatile qo4 a;

    public CardAccountEntityDao b = oo4.a().a;

    public static qo4 d() {
        if (a == null) {
            synchronized (qo4.class) {
                if (a == null) {
                    a = new qo4();
                }
            }
        }
        return a;
    }

    /**
     * Records an amount of one source: 0 points, 1 cash, 2 withdrawn.
     */
    public void a(double amount, int source) {
        b.insert(new io4(null, DateUtil.getCurrentTime(DateUtil.DEFAULT_PATTERN), amount, source, null));
    }

    /**
     * The sum of the amounts of one source.
     */
    public double a(int source) {
        double sum = 0;
        for (io4 record : b.queryBuilder().where(CardAccountEntityDao.Properties.Source.eq(source)).list()) {
            sum += record.c;
        }
        return sum;
    }

    public List<io4> b() {
        return b.loadAll();
    }
}
