package com.bytedance.bdtracker;

/**
 * Turntable award record: id a, time b (ms), day c, draw of the day d, award name e, type f,
 * activity id g.
 */
public class rl4 {
    public Long a;
    public long b;
    public int c;
    public int d;
    public String e;
    public int f;
    public String g;

    public rl4(Long id, long time, int day, int times, String awardName, int type, String actId) {
        this.a = id;
        this.b = time;
        this.c = day;
        this.d = times;
        this.e = awardName;
        this.f = type;
        this.g = actId;
    }

    public void a(Long id) {
        a = id;
    }

    public String a() {
        return g;
    }

    public String b() {
        return e;
    }

    public long c() {
        return b;
    }

    public int d() {
        return c;
    }

    public Long e() {
        return a;
    }

    public int f() {
        return d;
    }

    public int g() {
        return f;
    }
}
