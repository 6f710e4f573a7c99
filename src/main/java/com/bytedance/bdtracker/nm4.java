package com.bytedance.bdtracker;

/**
 * The app's ad-unit ids; each is a hidden string.
 */
public class nm4 {
    public static final nm4 a = new nm4();

    // scratch-card dialog feed
    public String b() {
        return fh4.a("");
    }

    // scratch-card list native
    public String c() {
        return fh4.a("");
    }

    // scratch-card reward video
    public String f() {
        return fh4.a("");
    }

    // award dialog banner feed
    public String g() {
        return fh4.a("");
    }

    // award dialog full-screen feed
    public String h() {
        return fh4.a("");
    }

    // sign-in double reward video
    public String i() {
        return fh4.a("");
    }

    // unlock-screen splash
    public String v() {
        return fh4.a("");
    }

    // step challenge banner feed
    public String w() {
        return fh4.a("");
    }

    // step challenge full-screen feed
    public String x() {
        return fh4.a("");
    }

    // step challenge reward video
    public String y() {
        return fh4.a("");
    }

    // download task full-screen feed
    public String C() {
        return fh4.a("");
    }

    // watch task reward video
    public String D() {
        return fh4.a("");
    }
}
