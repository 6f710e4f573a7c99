package com.bytedance.bdtracker;

/**
 * Card config cache: id a, key b, config JSON c, update time d.
 */
public class ko4 {
    public Long a;
    public String b;
    public String c;
    public String d;

    public ko4(Long id, String key, String configJson, String updateAt) {
        this.a = id;
        this.b = key;
        this.c = configJson;
        this.d = updateAt;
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
