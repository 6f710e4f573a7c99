package com.bytedance.bdtracker;

import ad.reward.ApiCallback;

/**
 * ApiCallback under its short names: b(T) on success, b(code, msg) on error.
 */
public abstract class br4<T> extends ApiCallback<T> {
    public abstract void b(T data);

    public abstract void b(int code, String msg);

    @Override
    public void onSuccess(T data) {
        b(data);
    }

    @Override
    public void onError(int code, String msg) {
        b(code, msg);
    }
}
