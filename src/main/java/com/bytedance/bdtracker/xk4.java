package com.bytedance.bdtracker;

/**
 * A chip of a key-based turntable: key a, name b, pieces to collect g (0 = the lucky box, a red
 * packet), foreground image j (url).
 */
public class xk4 {
    public String a;
    public String b;
    public int g;
    public String j;
}
