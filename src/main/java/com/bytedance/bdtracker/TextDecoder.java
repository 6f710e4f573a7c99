package com.bytedance.bdtracker;

public class TextDecoder {
    public static String decode(String s) {
        return fh4.a(s);
    }
}
