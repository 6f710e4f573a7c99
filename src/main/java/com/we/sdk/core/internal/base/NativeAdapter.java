package com.we.sdk.core.internal.base;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * Base of native adapters: the ad is bound into a NativeAdLayout chosen by its feed type.
 */
public abstract class NativeAdapter extends BaseAdWrapper {

    public NativeAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public AdListener getListener() {
        return mAdListener;
    }

    public FeedType getFeedType() {
        return FeedType.LARGE_IMAGE;
    }

    public abstract View getAdView(NativeAdLayout nativeAdLayout);

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getHtml() {
        return null;
    }
}
