package com.bytedance.bdtracker;

import ad.reward.ApiCallback;

/**
 * ApiCallback whose error half is named onFailure.
 */
public abstract class ResultCallback<T> extends ApiCallback<T> {
    public abstract void onFailure(int code, String msg);

    @Override
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }
}
