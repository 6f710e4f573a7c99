package com.bytedance.bdtracker;

/**
 * The WeChat auth code event under its short name: a the code. app.param.TextHolder, the event
 * that is posted, extends it, so its subscribers hear it.
 */
public class cs4 {
    public String a;
}
