package com.bytedance.bdtracker;

import com.bumptech.glide.RequestBuilder;

import d.f.a.j;

public class iw<T> extends j<T> {
    public iw(RequestBuilder<T> builder) {
        super(builder);
    }
}
