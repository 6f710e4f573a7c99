package com.bytedance.bdtracker;

import java.util.ArrayList;
import java.util.List;

/**
 * qo4's card account records under readable names: points won, and cash won less cash withdrawn.
 */
public class RecordManager {
    public static final RecordManager INSTANCE = new RecordManager();

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public List<RecordItem> getPointRecords() {
        List<RecordItem> list = new ArrayList<>();
        for (io4 record : qo4.d().b()) {
            if (record.d == 0) {
                list.add(new RecordItem(record.c, record.b));
            }
        }
        return list;
    }

    public List<RecordItem> getCashRecords() {
        List<RecordItem> list = new ArrayList<>();
        for (io4 record : qo4.d().b()) {
            if (record.d != 0) {
                list.add(new RecordItem(record.d == 2 ? -record.c : record.c, record.b));
            }
        }
        return list;
    }
}
