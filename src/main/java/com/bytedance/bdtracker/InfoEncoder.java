package com.bytedance.bdtracker;

/**
 * The ad key of a turntable, from its kind and id.
 */
public class InfoEncoder {
    public static String encode(TurntableInfo info) {
        return info.kind + "_" + info.id;
    }
}
