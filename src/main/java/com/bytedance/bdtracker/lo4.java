package com.bytedance.bdtracker;

/**
 * Card object cache: id a, card id b, card JSON c, refresh time d, last play time e, opened f.
 */
public class lo4 {
    public Long a;
    public String b;
    public String c;
    public String d;
    public String e;
    public boolean f;

    public lo4(Long id, String cardId, String cardJson, String refreshAt, String lastPlayTime, boolean opened) {
        this.a = id;
        this.b = cardId;
        this.c = cardJson;
        this.d = refreshAt;
        this.e = lastPlayTime;
        this.f = opened;
    }

    public void a(Long id) {
        a = id;
    }

    public String a() {
        return b;
    }

    public String c() {
        return c;
    }

    public Long d() {
        return a;
    }

    public boolean e() {
        return f;
    }

    public String f() {
        return e;
    }

    public String g() {
        return d;
    }
}
