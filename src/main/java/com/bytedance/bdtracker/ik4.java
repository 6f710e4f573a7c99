package com.bytedance.bdtracker;

/**
 * Turntable award record, newer form: as rl4 (a..g) plus award id h and period id i.
 */
public class ik4 {
    public Long a;
    public long b;
    public int c;
    public int d;
    public String e;
    public int f;
    public String g;
    public String h;
    public String i;

    public ik4(Long a, long b, int c, int d, String e, int f, String g, String h, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public void a(Long id) {
        a = id;
    }

    public String a() {
        return g;
    }

    public String b() {
        return h;
    }

    public String c() {
        return e;
    }

    public long d() {
        return b;
    }

    public int e() {
        return c;
    }

    public Long f() {
        return a;
    }

    public String g() {
        return i;
    }

    public int h() {
        return d;
    }

    public int i() {
        return f;
    }
}
