package com.we.sdk.core.internal.loader;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.tracker.WeSdkTracker;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.FeedAdapter;
import com.we.sdk.core.internal.callback.AdEventCallback;
import com.we.sdk.core.internal.callback.FeedEventCallback;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.InternalLineItem;
import com.we.sdk.core.internal.listener.AdDisplayCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the ads of one unit, one per line item, and passes their events to the unit: to the feed
 * callback when one is set, else to the display callback. Each shown, closed, video and reward
 * event also goes to the registered trackers.
 */
public abstract class AdLoader<T extends AdObject> implements AdDisplayCallback {
    public AdUnit adUnit;
    public AdCreator adCreator;
    public final Map<String, T> ads = new LinkedHashMap<>();
    public AdEventCallback displayCallback;
    public FeedEventCallback eventCallback;
    public boolean loading;

    public AdLoader(AdUnit adUnit, AdCreator adCreator) {
        this.adUnit = adUnit;
        this.adCreator = adCreator;
    }

    public abstract void load();

    public boolean isLoading() {
        return loading;
    }

    /**
     * True while an ad of the unit is ready to show.
     */
    public boolean isActive() {
        return getCurrent() != null;
    }

    /**
     * The first ready ad in waterfall order.
     */
    public T getCurrent() {
        for (InternalLineItem lineItem : adUnit.getLineItems()) {
            T ad = ads.get(lineItem.getLineItemKey());
            if (ad != null && ad.innerIsReady()) {
                return ad;
            }
        }
        return null;
    }

    public List<T> getAll() {
        return new ArrayList<>(ads.values());
    }

    public InternalLineItem getAdInfo(String adId) {
        for (InternalLineItem lineItem : adUnit.getLineItems()) {
            if (lineItem.getLineItemKey().equals(adId)) {
                return lineItem;
            }
        }
        return null;
    }

    public void setAdUnit(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public void setDisplayCallback(AdEventCallback displayCallback) {
        this.displayCallback = displayCallback;
    }

    public void setEventCallback(FeedEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void destroy() {
        for (T ad : ads.values()) {
            ad.innerDestroy();
        }
        ads.clear();
        loading = false;
    }

    /**
     * The ad of a line item, made on first use. When the unit does not reuse adapters, a used-up
     * ad is replaced by a fresh one. Null when the creator makes none.
     */
    @SuppressWarnings("unchecked")
    public final T getAd(InternalLineItem lineItem) {
        T ad = ads.get(lineItem.getLineItemKey());
        if (ad != null && !adUnit.isEnabled() && ad.innerCanLoad()) {
            ad.innerDestroy();
            ad = null;
        }
        if (ad == null) {
            ad = (T) adCreator.createAd(lineItem);
            if (ad == null) {
                return null;
            }
            ad.setAdListener(this);
            ads.put(lineItem.getLineItemKey(), ad);
        } else {
            ad.updateLineItem(lineItem);
        }
        return ad;
    }

    public final void notifyLoaded(String key) {
        WeSdkTracker.getInstance().trackAdLoaded(getAdInfo(key));
        if (eventCallback != null) {
            eventCallback.onLoaded(key);
        } else if (displayCallback != null) {
            displayCallback.onLoaded(key);
        }
    }

    public final void notifyLoadFailed(String key, AdError error) {
        if (eventCallback != null) {
            eventCallback.onLoadFailed(key, error);
        } else if (displayCallback != null) {
            displayCallback.onLoadFailed(key, error);
        }
    }

    /**
     * The feed a feed adapter's event came with, else null.
     */
    public final Feed eventFeed(String key) {
        T ad = ads.get(key);
        return ad instanceof FeedAdapter ? ((FeedAdapter) ad).mEventFeed : null;
    }

    @Override
    public void onAdShown(String key) {
        WeSdkTracker.getInstance().trackAdShown(getAdInfo(key));
        if (eventCallback != null) {
            eventCallback.onShown(key, eventFeed(key));
        } else if (displayCallback != null) {
            displayCallback.onShown(key);
        }
    }

    @Override
    public void onAdClicked(String key) {
        if (eventCallback != null) {
            eventCallback.onClicked(key, eventFeed(key));
        } else if (displayCallback != null) {
            displayCallback.onClicked(key);
        }
    }

    @Override
    public void onAdClosed(String key) {
        WeSdkTracker.getInstance().trackAdClosed(getAdInfo(key));
        if (eventCallback != null) {
            eventCallback.onClosed(key, eventFeed(key));
        } else if (displayCallback != null) {
            displayCallback.onClosed(key);
        }
    }

    @Override
    public void onVideoStarted(String key) {
        WeSdkTracker.getInstance().trackVideoStarted(getAdInfo(key));
        if (displayCallback != null) {
            displayCallback.onVideoStarted(key);
        }
    }

    @Override
    public void onVideoCompleted(String key) {
        WeSdkTracker.getInstance().trackVideoCompleted(getAdInfo(key));
        if (displayCallback != null) {
            displayCallback.onVideoCompleted(key);
        }
    }

    @Override
    public void onRewarded(String key, RewardedVideoAd.RewardItem reward) {
        WeSdkTracker.getInstance().trackRewarded(getAdInfo(key));
        if (displayCallback != null) {
            displayCallback.onRewarded(key, reward);
        }
    }

    @Override
    public void onRewardFailed(String key) {
        WeSdkTracker.getInstance().trackRewardFailed(getAdInfo(key));
        if (displayCallback != null) {
            displayCallback.onRewardFailed(key);
        }
    }
}
