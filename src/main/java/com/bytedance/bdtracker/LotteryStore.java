package com.bytedance.bdtracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;

/**
 * The key-based turntables the last turntable list named.
 */
public class LotteryStore {
    public static final LotteryStore INSTANCE = new LotteryStore();
    public final List<LotteryInfo> lotteries = new ArrayList<>();

    public static LotteryStore getInstance() {
        return INSTANCE;
    }

    public void save(List<LotteryInfo> list) {
        lotteries.clear();
        lotteries.addAll(list);
    }

    /**
     * The one that starts at date, or null.
     */
    public LotteryInfo findByDate(Date date) {
        for (LotteryInfo info : lotteries) {
            if (date != null && date.equals(DateUtil.parse(info.beginTime))) {
                return info;
            }
        }
        return null;
    }
}
