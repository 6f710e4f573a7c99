package com.bytedance.bdtracker;

/**
 * Card config cache: id a, key b, config JSON c, update time d.
 */
public class ko4 {
    public Long a;
    public String b;
    public String c;
    public String d;

    public ko4(Long a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public void a(Long id) {
        a = id;
    }

    public String a() {
        return c;
    }

    public Long b() {
        return a;
    }

    public String c() {
        return b;
    }

    public String d() {
        return d;
    }
}
