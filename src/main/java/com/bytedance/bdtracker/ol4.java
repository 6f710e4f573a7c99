package com.bytedance.bdtracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import d.walk.app.core.feature.award.entity.AwardRecordEntity;
import summer.ui.adapter.PrizeRecordAdapter;

/**
 * PrizeRecordAdapter for the turntable records.
 */
public class ol4 extends PrizeRecordAdapter {
    public ol4(Context context, List<rl4> records) {
        super(context, a(records));
    }

    public static List<AwardRecordEntity> a(List<rl4> records) {
        List<AwardRecordEntity> list = new ArrayList<>();
        for (rl4 r : records) {
            list.add(new AwardRecordEntity(r.e(), r.c(), r.d(), r.f(), r.b(), r.g()));
        }
        return list;
    }
}
