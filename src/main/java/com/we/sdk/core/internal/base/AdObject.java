package com.we.sdk.core.internal.base;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.listener.AdDisplayCallback;

/**
 * The loader's handle on the ad of one line item.
 */
public abstract class AdObject {

    public abstract boolean innerCanLoad();

    /**
     * False when the ad cannot load now (loading, ready, or failed within its retry interval).
     */
    public abstract boolean innerLoadAd();

    public abstract boolean innerIsReady();

    public abstract void innerDestroy();

    public abstract ILineItem getReadyLineItem();

    public abstract AdStatus getStatus();

    public abstract void setAdListener(AdDisplayCallback adListener);

    public abstract void updateLineItem(ILineItem readyLineItem);
}
