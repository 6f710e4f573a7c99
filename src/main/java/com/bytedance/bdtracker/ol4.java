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
        for (rl4 record : records) {
            list.add(new AwardRecordEntity(record.e(), record.c(), record.d(), record.f(), record.b(), record.g()));
        }
        return list;
    }
}
