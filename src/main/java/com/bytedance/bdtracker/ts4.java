package com.bytedance.bdtracker;

/**
 * A scratch-card account: c.a the points, c.b the cash (ws4's fields).
 */
public class ts4 extends ws4 {
}
