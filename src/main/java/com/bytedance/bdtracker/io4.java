package com.bytedance.bdtracker;

/**
 * Card account record: id a, time b, amount c, source d (0 points, 1 cash, 2 withdrawn), issue e.
 */
public class io4 {
    public Long a;
    public String b;
    public double c;
    public int d;
    public String e;

    public io4(Long a, String b, double c, int d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public void a(Long id) {
        a = id;
    }

    public double a() {
        return c;
    }

    public String b() {
        return b;
    }

    public Long c() {
        return a;
    }

    public String d() {
        return e;
    }

    public int e() {
        return d;
    }
}
