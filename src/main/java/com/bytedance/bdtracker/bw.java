package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import d.f.a.c_2;

public class bw extends c_2 {
    public bw(RequestManager manager) {
        super(manager);
    }

    public static bw a(Activity activity) {
        return new bw(Glide.with(activity));
    }

    public static bw a(View view) {
        return new bw(Glide.with(view));
    }

    public static bw e(Context context) {
        return new bw(Glide.with(context));
    }

    @Override
    public iw<Drawable> a(String url) {
        return new iw<>(manager.load(url));
    }
}
