/*
 * Load and callback logic shared by the ad formats; the type parameter is the ad object the loader
 * holds. loadAd checks that the SDK is initialised and resets the retry budget. requestAd then
 * does one of three things: reattaches the listener to a loader that is already loading, loads at
 * once when applyAdUnit supplied the unit, or fetches the ad unit config before calling
 * loadIfValid. startLoad builds one loader on first use, with a creator that routes back to
 * createAd so subclasses can shape the objects. Loader events arrive through the callback
 * interfaces and go to whichever of adListener or feedAdListener is set; the setters keep only
 * one, and most events are also reported.
 */
package com.we.sdk.core.internal.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.callback.AdEventCallback;
import com.we.sdk.core.internal.callback.FeedEventCallback;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.InternalLineItem;
import com.we.sdk.core.internal.event.EventBuilder;
import com.we.sdk.core.internal.event.EventReporter;
import com.we.sdk.core.internal.factory.AdObjectFactory;
import com.we.sdk.core.internal.loader.AdCreator;
import com.we.sdk.core.internal.loader.AdLoader;
import com.we.sdk.core.internal.loader.CustomAdLoader;
import com.we.sdk.core.internal.loader.DefaultAdLoader;
import com.we.sdk.core.internal.loader.RetryAdLoader;
import com.we.sdk.core.internal.utils.AdUnitLoader;
import com.we.sdk.core.internal.utils.NetworkUtils;

import java.util.List;

public abstract class BaseAd<T extends AdObject> implements AdEventCallback, FeedEventCallback {
    public AdUnit adUnit;
    /**
     * True while an ad unit config request is in flight; requestAd uses it to avoid sending a
     * second request.
     */
    public boolean fetching;
    public AdListener adListener;
    public String adUnitId;
    public AdLoader<T> adLoader;
    /**
     * Set only by applyAdUnit. When true, requestAd skips the network config fetch entirely.
     */
    public boolean adUnitReady;
    public FeedAdListener feedAdListener;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public NetworkConfigs networkConfigs;
    public boolean useCustomLoader;
    public Context context;
    /**
     * Copied onto the ad unit by loadIfValid on every load.
     */
    public boolean enabled = false;
    /**
     * Caps scheduleRetry. In startLoad, any value above 0 also selects RetryAdLoader over the
     * other two loaders.
     */
    public int retryCount;
    /**
     * Counts retries since the last loadAd call, which resets it to 0.
     */
    private int retriesDone;
    /**
     * initAd appends "_" and the unit id, for example "Base" becomes "Base_abc".
     */
    public String tag = "Base";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BaseAd(Context context) {
        this.context = context;
    }

    @VisibleForTesting
    public void applyAdUnit(AdUnit adUnit) {
        this.adUnitId = adUnit.getId();
        this.adUnit = adUnit;
        adUnitReady = true;
    }

    public AdObject createAd(InternalLineItem lineItem) {
        return AdObjectFactory.create(context, lineItem);
    }

    private void requestAd() {
        // A load already in progress is not restarted. Only the listener is reattached, so a
        // listener set since the load began still gets its events.
        if (adLoader != null && adLoader.isLoading()) {
            LogUtil.d(tag, "Is Loading");
            attachListener();
            return;
        }
        if (adUnitReady) {
            loadIfValid();
        } else if (fetching) {
            LogUtil.d(tag, "Is Fetching AdUnit Config");
        } else {
            // Network state is checked only on the fetch path. When offline, the failure is
            // reported and a retry is scheduled.
            if (!NetworkUtils.isNetworkConnected(context.getApplicationContext())) {
                notifyLoadFailed(AdError.NETWORK_ERROR(), "Network is Not Connected");
                scheduleRetry();
            } else {
                fetching = true;
                LogUtil.d(tag, "LoadAd");
                LogUtil.d(tag, "Request AdUnit Config");
                AdUnitLoader.load(adUnitId, new AdUnitLoader.AdUnitCallback<AdUnit>() {
                    @Override
                    public void onSuccess(AdUnit adUnit) {
                        LogUtil.d(tag, "Request AdUnit Success");
                        // The first config is stored and loaded. A different config replaces the
                        // stored one and is pushed to an existing loader so it uses the new line
                        // items. An equal config keeps the current unit.
                        if (BaseAd.this.adUnit == null) {
                            BaseAd.this.adUnit = adUnit;
                            loadIfValid();
                        } else {
                            if (!BaseAd.this.adUnit.equals(adUnit)) {
                                BaseAd.this.adUnit = adUnit;
                                if (BaseAd.this.adLoader != null) {
                                    BaseAd.this.adLoader.setAdUnit(BaseAd.this.adUnit);
                                }
                            }
                            loadIfValid();
                        }
                        fetching = false;
                    }

                    @Override
                    public void onFailure(int statusCode) {
                        LogUtil.d(tag, "Request AdUnit Config Failed, statusCode is " + statusCode);
                        // Cleared before reporting, so the retry scheduled below can start a new
                        // fetch.
                        fetching = false;
                        notifyLoadFailed(AdError.INTERNAL_ERROR(), "Failed to get AdUnit.");
                        scheduleRetry();
                    }
                });
            }
        }
    }

    // Requests the ad again after 5 seconds, at most retryCount times per loadAd call.
    private void scheduleRetry() {
        // With retryCount 2, the first two failures each schedule a request; the third returns
        // here.
        if (retriesDone >= retryCount) {
            return;
        }
        retriesDone++;
        // The delay is 5000 ms on the main handler, after which requestAd runs again.
        mainHandler.postDelayed(retryRunnable, 1000 * 5);
    }

    /**
     * Held as a single instance so destroy can cancel a pending retry with removeCallbacks.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            requestAd();
        }
    };


    public void initAd(String adUnitId) {
        this.adUnitId = adUnitId;
        // Each call appends again, so calling it twice gives a tag such as "Base_a_a".
        tag = tag.concat("_").concat(adUnitId);
        LogUtil.d(tag, "InitAd");
    }

    public void destroy() {
        LogUtil.d(tag, "destroy");
        // Cancels the pending retry first, so a retry cannot start a new request after the loader
        // is destroyed.
        mainHandler.removeCallbacks(retryRunnable);
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public final void startLoad() {
        // The loader is built once and reused. Later config changes reach it through setAdUnit in
        // requestAd.
        if (adLoader == null) {
            if (retryCount > 0) {
                adLoader = new RetryAdLoader<>(adUnit, retryCount, new AdCreator() {
                    @Override
                    public AdObject createAd(InternalLineItem lineItem) {
                        return BaseAd.this.createAd(lineItem);
                    }
                });
            } else if (useCustomLoader) {
                adLoader = new CustomAdLoader<>(adUnit, new AdCreator() {
                    @Override
                    public AdObject createAd(InternalLineItem lineItem) {
                        return BaseAd.this.createAd(lineItem);
                    }
                });
            } else {
                adLoader = new DefaultAdLoader<>(adUnit, new AdCreator() {
                    @Override
                    public AdObject createAd(InternalLineItem lineItem) {
                        return BaseAd.this.createAd(lineItem);
                    }
                });
            }
        }
        // The listener is attached before load so events raised during loading reach this object.
        attachListener();
        adLoader.load();
    }

    // Feed listeners get the feed callback, plain listeners the display callback.
    public final void attachListener() {
        // Requires adLoader to be non-null; startLoad and requestAd both call it only when a
        // loader exists.
        if (feedAdListener != null) {
            adLoader.setEventCallback(this);
        } else if (adListener != null) {
            adLoader.setDisplayCallback(this);
        }
    }

    public final boolean isRewardedVideo() {
        return adListener != null && adListener instanceof RewardedVideoAdListener;
    }

    public final void loadIfValid() {
        // A unit with no line items fails with INVALID_REQUEST instead of starting a load.
        if (adUnit != null && adUnit.hasLineItem()) {
            adUnit.setEnabled(enabled);
            LogUtil.d(tag, "AdUnit is valid, name is " + adUnit.getName());
            startLoad();
        } else {
            LogUtil.d(tag, "AdUnit Is Null Or Has No LineItem");
            notifyLoadFailed(AdError.INVALID_REQUEST(), "AdUnit Is Null Or Has No LineItem.");
        }
    }

    public void enableCustomLoader() {
        useCustomLoader = true;
    }

    public void loadAd() {
        // Before SDK initialisation, the failure is reported and no retry is scheduled.
        if (WeSdk.getDefault().isInited()) {
            retriesDone = 0;
            requestAd();
        } else {
            notifyLoadFailed(AdError.INVALID_REQUEST(), "Sdk is not initialized.");
        }
    }


    public boolean isAdReady() {
        // Delegates to the loader's isActive, so the result is false until startLoad has run.
        return adLoader != null && adLoader.isActive();
    }

    @Nullable
    public T getCurrentAd() {
        // The loader is read once into a local, then its current object is cast to T.
        AdLoader loader = adLoader;
        return loader != null ? (T) loader.getCurrent() : null;
    }

    public ILineItem getLineItem() {
        T object = getCurrentAd();
        return object != null ? object.getReadyLineItem() : null;
    }


    /**
     * Runs the subclass hook first, then the listener. Exceptions from the hook are caught so the
     * listener is still told.
     */
    @Override
    public void onLoaded(String adId) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    onLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adListener != null) {
                    try {
                        adListener.onAdLoaded();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                } else if (feedAdListener != null) {
                    try {
                        feedAdListener.onAdLoaded();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The listener runs on the main thread. The "click" event is reported on the calling thread,
     * so it can happen before the listener runs.
     */
    public final void notifyClicked(final String adId, final Feed feed) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onAdClicked();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                } else if (feedAdListener != null) {
                    try {
                        feedAdListener.onAdClicked(feed);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        EventReporter.report(EventBuilder.create("click", adLoader.getAdInfo(adId)).build());
    }

    /**
     * Only the listener is called; no event is reported for a close.
     */
    public final void notifyClosed(final String adId, final Feed feed) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onAdClosed();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                } else if (feedAdListener != null) {
                    try {
                        feedAdListener.onAdClosed(feed);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reports two events: "aimp" carries the whole ad unit and "imp" carries the loader's info for
     * adId.
     */
    public final void notifyShown(final String adId, final Feed feed) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    try {
                        adListener.onAdShown();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                } else if (feedAdListener != null) {
                    try {
                        feedAdListener.onAdShown(feed);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        EventReporter.report(EventBuilder.create("aimp", adUnit).build());
        EventReporter.report(EventBuilder.create("imp", adLoader.getAdInfo(adId)).build());
    }

    public void onLoaded() {
    }

    /**
     * Returns null, not an empty list, before the first load creates a loader.
     */
    @Nullable
    public List<T> getLoadedAds() {
        return adLoader != null ? adLoader
                .getAll() : null;
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        this.networkConfigs = networkConfigs;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Adds the message, unit id and unit name to the error, using "" for the name when no unit is
     * loaded yet. An "afill" event is also reported.
     */
    public final void notifyLoadFailed(final AdError adError, final String message) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdError error = adError.innerMessage(message).innerAdUnitId(adUnitId).innerAdUnitName(adUnit != null ? adUnit.getName() : "");
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                } else if (feedAdListener != null) {
                    feedAdListener.onAdFailedToLoad(error);
                }
            }
        });
        EventReporter.report(EventBuilder.create("afill", adUnit).setError(EventBuilder.createError(adError)).setMessage(message).build());
    }

    /**
     * On the main looper the runnable runs immediately; otherwise it is posted, so its order
     * against later calling-thread code is not fixed.
     */
    public final void runOnMainThread(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }

    /**
     * The feed and non-feed callback overloads all funnel into the notify methods; the non-feed
     * ones pass a null feed.
     */
    @Override
    public void onShown(String adId, @Nullable Feed feed) {
        notifyShown(adId, feed);
    }

    @Override
    public void onClicked(String adId, @Nullable Feed feed) {
        notifyClicked(adId, feed);
    }

    @Override
    public void onShown(String adId) {
        notifyShown(adId, null);
    }

    @Override
    public void onClicked(String adId) {
        notifyClicked(adId, null);
    }

    @Override
    public void onClosed(String adId) {
        notifyClosed(adId, null);
    }

    @Override
    public void onClosed(String adId, @Nullable Feed feed) {
        notifyClosed(adId, feed);
    }

    /**
     * Only one kind of listener is kept; setting this one drops any feed listener.
     */
    public void setAdListener(AdListener adListener) {
        if (feedAdListener != null) {
            LogUtil.e(tag, "You Have setFeedAdListener Already, AdListener Will Override FeedAdListener.");
            feedAdListener = null;
        }
        this.adListener = adListener;
    }

    /**
     * Mirrors setAdListener by dropping any plain listener.
     */
    public void setFeedAdListener(FeedAdListener feedAdListener) {
        if (adListener != null) {
            LogUtil.e(tag, "You Have setAdListener Already, FeedAdListener Will Override AdListener.");
            adListener = null;
        }
        this.feedAdListener = feedAdListener;
    }

    @Override
    public void onLoadFailed(String adId, final AdError adError) {
        if (adListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        adListener.onAdFailedToLoad(adError);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (feedAdListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        feedAdListener.onAdFailedToLoad(adError);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        EventReporter.report(EventBuilder.create("afill", adUnit).setError(EventBuilder.createError(adError)).setMessage(adError.getMessage()).build());
    }

    @Override
    public void onVideoStarted(String adId) {
        if (isRewardedVideo()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((RewardedVideoAdListener) adListener).onVideoStarted();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onVideoCompleted(String adId) {
        if (isRewardedVideo()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((RewardedVideoAdListener) adListener).onVideoCompleted();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        EventReporter.report(EventBuilder.create("reward", adLoader.getAdInfo(adId)).setValue(1).build());
    }

    @Override
    public void onRewarded(String adId, final RewardedVideoAd.RewardItem reward) {
        if (isRewardedVideo()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((RewardedVideoAdListener) adListener).onRewarded(reward);
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onRewardFailed(String adId) {
        if (isRewardedVideo()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((RewardedVideoAdListener) adListener).onRewardFailed();
                    } catch (Exception | Error e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
