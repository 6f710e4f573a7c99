package com.we.sdk.core.internal.base;

import android.os.SystemClock;

import com.we.sdk.core.api.listener.AdError;

/**
 * State of one line item's ad: idle, loading, loaded, consumed or failed. A loaded ad expires
 * after expireTime ms, a load counts as lost after loadTimeout ms, and a failed one may load again
 * after retryInterval ms (0 means no limit).
 */
public class AdStatus {
    /**
     * Status flag bit of a line item the SDK requests by itself: its loads report no request.
     */
    public static final int FLAG_AUTO_REQUEST = 1;

    public static final int IDLE = 0;
    public static final int LOADING = 1;
    public static final int LOADED = 2;
    public static final int CONSUMED = 3;
    public static final int FAILED = 4;

    public long expireTime;
    public long loadTimeout;
    public long retryInterval;
    public int statusFlag;
    public int state = IDLE;
    public long stateTime;

    public AdStatus(long expireTime, long loadTimeout, long retryInterval) {
        this.expireTime = expireTime;
        this.loadTimeout = loadTimeout;
        this.retryInterval = retryInterval;
    }

    public void setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public boolean isAutoRequest() {
        return (statusFlag & FLAG_AUTO_REQUEST) != 0;
    }

    public boolean isLoadable() {
        switch (state) {
            case LOADING:
                return loadTimeout > 0 && elapsed() > loadTimeout;
            case LOADED:
                return isExpired();
            case FAILED:
                return elapsed() >= retryInterval;
            default:
                return true;
        }
    }

    public boolean isReady() {
        return state == LOADED && !isExpired();
    }

    public void markLoading() {
        setState(LOADING);
    }

    public void markLoaded() {
        setState(LOADED);
    }

    /**
     * A load whose request was reported.
     */
    public void markAutoLoaded() {
        markLoaded();
    }

    public void markConsumed() {
        setState(CONSUMED);
    }

    public void recordError(AdError error) {
        setState(FAILED);
    }

    public final boolean isExpired() {
        return expireTime > 0 && elapsed() > expireTime;
    }

    public final long elapsed() {
        return SystemClock.elapsedRealtime() - stateTime;
    }

    public final void setState(int state) {
        this.state = state;
        stateTime = SystemClock.elapsedRealtime();
    }
}
