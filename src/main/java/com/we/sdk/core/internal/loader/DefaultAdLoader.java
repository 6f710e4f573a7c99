package com.we.sdk.core.internal.loader;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import java.util.List;

/**
 * Waterfall: the line items load one after another in config order until one fills. A ready ad
 * answers a load at once. When none fills, the unit gets the last error.
 */
public class DefaultAdLoader<T extends AdObject> extends AdLoader<T> {
    public int index;
    public AdError lastError;

    public DefaultAdLoader(AdUnit adUnit, AdCreator adCreator) {
        super(adUnit, adCreator);
    }

    @Override
    public void load() {
        if (loading) {
            return;
        }
        T ready = getCurrent();
        if (ready != null) {
            notifyLoaded(((InternalLineItem) ready.getReadyLineItem()).getLineItemKey());
            return;
        }
        loading = true;
        index = 0;
        lastError = null;
        loadNext();
    }

    public final void loadNext() {
        List<InternalLineItem> lineItems = adUnit.getLineItems();
        while (index < lineItems.size()) {
            T ad = getAd(lineItems.get(index));
            if (ad != null && ad.innerLoadAd()) {
                return;
            }
            index++;
        }
        loading = false;
        onAllFailed(lastError != null ? lastError : AdError.NO_FILL().appendError("No LineItem Could Load"));
    }

    public void onAllFailed(AdError error) {
        notifyLoadFailed(adUnit.getId(), error);
    }

    @Override
    public void onAdLoaded(String key) {
        loading = false;
        notifyLoaded(key);
    }

    @Override
    public void onAdLoadFailed(String key, AdError error) {
        lastError = error;
        List<InternalLineItem> lineItems = adUnit.getLineItems();
        if (loading && index < lineItems.size() && lineItems.get(index).getLineItemKey().equals(key)) {
            index++;
            loadNext();
        }
    }
}
