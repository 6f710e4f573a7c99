package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

/**
 * The scratch-card period now and the next one, as mn4.a (lt4) holds them: the current one runs
 * from its start (f) to its end (c), the next one starts at d.
 */
public class CardActState {
    public static CardAct current = new CardAct();
    public static CardAct next = new CardAct();

    static {
        Date now = DateUtil.now();
        current.beginTime = mn4.a.f;
        current.ongoing = !now.before(DateUtil.parse(mn4.a.f)) && !now.after(DateUtil.parse(mn4.a.c));
        next.beginTime = mn4.a.d;
    }
}
