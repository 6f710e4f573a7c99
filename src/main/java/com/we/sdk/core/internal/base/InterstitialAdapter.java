package com.we.sdk.core.internal.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * Base of interstitial adapters.
 */
public abstract class InterstitialAdapter extends BaseAdWrapper {

    public InterstitialAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public AdListener getListener() {
        return mAdListener;
    }

    public abstract void show();

    public abstract void show(Activity activity);

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getHtml() {
        return null;
    }
}
