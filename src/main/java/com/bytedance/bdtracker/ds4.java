package com.bytedance.bdtracker;

/**
 * Bus event: the step data the WeChat mini-program handed back.
 */
public class ds4 {
    public String a;
}
