package com.bytedance.bdtracker;

import java.util.List;
import java.util.Random;

public class oi4 {
    /**
     * One element of the list, picked at random.
     */
    public static <T> T a(List<T> list) {
        return list.get(new Random().nextInt(list.size()));
    }
}
