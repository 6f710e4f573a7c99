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
     * The one that starts on the day of date, or null.
     */
    public LotteryInfo findByDate(Date date) {
        if (date == null) {
            return null;
        }
        String day = DateUtil.format(date, DateUtil.DATE_FORMAT);
        for (LotteryInfo info : lotteries) {
            Date begin = DateUtil.parse(info.beginTime);
            if (begin != null && DateUtil.format(begin, DateUtil.DATE_FORMAT).equals(day)) {
                return info;
            }
        }
        return null;
    }
}
