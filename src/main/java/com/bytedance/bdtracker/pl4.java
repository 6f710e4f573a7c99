package com.bytedance.bdtracker;

import java.util.List;

/**
 * Config of a key-based turntable (cloud config JSON under its placement id): lottery start a and
 * end b, exchange start e ("yyyy-MM-dd HH:mm:ss"); chip image c, dialog header d, activity
 * background f, title g, wheel background h, collect-chips title i, red packets l to q (urls);
 * the chips r in wheel order (slot 0 first); rule text E; cooling time k (ms, 0 = ten minutes).
 */
public class pl4 {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public long k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public List<xk4> r;
    public String E;
}
