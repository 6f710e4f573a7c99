package com.we.sdk.core.internal.loader;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.config.model.AdUnit;

/**
 * The waterfall of DefaultAdLoader, run again up to retryCount times when no line item fills.
 */
public class RetryAdLoader<T extends AdObject> extends DefaultAdLoader<T> {
    public int retryCount;
    public int retriesLeft;

    public RetryAdLoader(AdUnit adUnit, int retryCount, AdCreator adCreator) {
        super(adUnit, adCreator);
        this.retryCount = retryCount;
    }

    @Override
    public void load() {
        if (!loading) {
            retriesLeft = retryCount;
        }
        super.load();
    }

    @Override
    public void onAllFailed(AdError error) {
        if (retriesLeft > 0) {
            retriesLeft--;
            loading = true;
            index = 0;
            loadNext();
        } else {
            super.onAllFailed(error);
        }
    }
}
