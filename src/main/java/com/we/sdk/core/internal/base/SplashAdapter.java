package com.we.sdk.core.internal.base;

import android.content.Context;
import android.view.ViewGroup;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * Base of splash adapters; the ad shows in the unit's container as soon as it loads.
 */
public abstract class SplashAdapter extends BaseAdWrapper {

    public SplashAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public AdListener getListener() {
        return mAdListener;
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    @Override
    public String getHtml() {
        return null;
    }
}
