package com.we.sdk.core.internal.base;

import android.content.Context;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * Base of banner adapters.
 */
public abstract class BannerAdapter extends BaseAdWrapper {

    public BannerAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public AdListener getListener() {
        return mAdListener;
    }
}
