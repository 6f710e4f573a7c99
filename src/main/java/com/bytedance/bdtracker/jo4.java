package com.bytedance.bdtracker;

/**
 * Card prize delivery address: id a, issue b, award name c, address d, phone e.
 */
public class jo4 {
    public Long a;
    public String b;
    public String c;
    public String d;
    public String e;

    public jo4(Long a, String b, String c, String d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public void a(Long id) {
        a = id;
    }

    public String a() {
        return d;
    }

    public String b() {
        return c;
    }

    public Long c() {
        return a;
    }

    public String d() {
        return b;
    }

    public String e() {
        return e;
    }
}
