/*
 * Drives a banner placement on top of the shared loading logic in BaseAd. createAd accepts only
 * CustomBanner objects and gives each one the container and the network configs. onLoaded then
 * does one of two things: it puts the loaded view into the FrameLayout, or, after loadUnity, shows
 * a loaded wrapper through the Unity methods. The show methods record the requested position and
 * network filter, so a request made before anything has loaded is replayed by onLoaded. Once a
 * wrapper reports that it is shown, later show calls only move it.
 */
package com.we.sdk.core.internal.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.BaseAdWrapper;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;
import com.we.sdk.core.internal.loader.AdLoader;

import java.util.List;

public class BannerAd extends BaseAd<BaseAdWrapper> {
    /**
     * Gets the banner view in the non-Unity path, and is also handed to every CustomBanner that
     * createAd builds.
     */
    public FrameLayout container;
    /**
     * -1 means the position is the custom posX/posY pair; any other value is a position id passed
     * to setPositionUnity(int). onLoaded branches on this value.
     */
    public int positionId = -1;
    public int posX, posY;
    /**
     * When non-null, onLoaded replays through the network-filtered show methods. Nothing in this
     * class clears it, so a filter set once also applies to later replays.
     */
    public int[] networkIds;
    /**
     * Starts true, so loadUnity with no earlier show call still shows at posX/posY (0, 0 by
     * default) when loading finishes.
     */
    public boolean needShowUnity = true;
    /**
     * Set only by loadUnity and never cleared; it switches onLoaded from placing a view in the
     * container to the Unity replay.
     */
    public boolean unityRequested;

    public BannerAd(Context context, FrameLayout container) {
        super(context);
        tag = AdType.Banner.getName();
        this.container = container;
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        // Non-banner objects are logged and replaced by null, so the loader receives null for that
        // line item.
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof CustomBanner) {
            CustomBanner banner = (CustomBanner) ad;
            banner.setContainer(container);
            banner.setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not Banner, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    public void loadUnity() {
        // Set before loadAd so that the onLoaded hook, reached after a successful load, takes the
        // Unity branch.
        unityRequested = true;
        loadAd();
    }

    public void hideUnity() {
        // Hides every loaded wrapper. It leaves the stored position and needShowUnity unchanged.
        List<BaseAdWrapper> list = getLoadedAds();
        if (list != null) {
            for (BaseAdWrapper wrapper : list) {
                wrapper.hideUnity();
            }
        }
    }

    public void showUnityAt(int x, int y) {
        // If nothing is shown yet, the current ad is shown at x,y. If no ad is loaded, only the
        // stored position changes and needShowUnity stays true, so onLoaded shows the ad later.
        positionId = -1;
        posX = x;
        posY = y;
        if (!isAnyUnityShown()) {
            BaseAdWrapper wrapper = getCurrentAd();
            if (wrapper != null) {
                wrapper.setPositionUnity(x, y);
                wrapper.showUnity();
                needShowUnity = false;
            }
        } else {
            setUnityPositionXY(x, y);
        }
    }

    public void showUnityAtPosition(int position) {
        positionId = position;
        if (!isAnyUnityShown()) {
            BaseAdWrapper wrapper = getCurrentAd();
            if (wrapper != null) {
                wrapper.setPositionUnity(position);
                wrapper.showUnity();
                needShowUnity = false;
            }
        } else {
            setUnityPosition(position);
        }
    }

    /**
     * Shows the first loaded wrapper, in loader order, whose network id is in ids, then returns.
     * For example, ids {3, 5} with loaded wrappers from networks 5 and then 3 shows the network-5
     * wrapper. With no match, nothing is shown.
     */
    public void showUnityAtForNetworks(int x, int y, int... ids) {
        positionId = -1;
        posX = x;
        posY = y;
        networkIds = ids;
        LogUtil.d(tag, "showUnity, networkIds is:");
        for (int networkId : ids) {
            LogUtil.d(tag, "networkId : " + networkId);
        }
        if (!isAnyUnityShown()) {
            List<BaseAdWrapper> list = this.getLoadedAds();
            if (list != null) {
                for (BaseAdWrapper wrapper : list) {
                    int id = wrapper.getNetworkId();
                    for (int n : ids) {
                        if (n == id) {
                            wrapper.setPositionUnity(x, y);
                            wrapper.showUnity();
                            needShowUnity = false;
                            LogUtil.d(tag, "showUnity with networkId: " + n);
                            return;
                        }
                    }
                }
            }
        } else {
            setUnityPositionXY(x, y);
        }
    }

    /**
     * Same as showUnityAtForNetworks, but places the matching wrapper by position id instead of by
     * coordinates.
     */
    public void showUnityForNetworks(int position, int... ids) {
        positionId = position;
        networkIds = ids;
        LogUtil.d(tag, "showUnity, networkIds is:");
        for (int networkId : ids) {
            LogUtil.d(tag, "networkIds : " + networkId);
        }
        if (!isAnyUnityShown()) {
            List<BaseAdWrapper> list = this.getLoadedAds();
            if (list != null) {
                for (BaseAdWrapper wrapper : list) {
                    int id = wrapper.getNetworkId();
                    for (int n : ids) {
                        if (n == id) {
                            wrapper.setPositionUnity(position);
                            wrapper.showUnity();
                            needShowUnity = false;
                            LogUtil.d(tag, "showUnity with networkId: " + n);
                            return;
                        }
                    }
                }
            }
        } else {
            setUnityPosition(position);
        }
    }

    public void setUnityPosition(int position) {
        // The stored position is updated even when no wrapper is shown, so a later replay uses it.
        positionId = position;
        BaseAdWrapper wrapper = findShownUnity();
        if (wrapper != null) {
            wrapper.setPositionUnity(position);
        }
    }

    public void setUnityPositionXY(int x, int y) {
        // Switches to custom coordinates by resetting positionId to -1, then moves the wrapper
        // that is already shown, if there is one.
        positionId = -1;
        this.posX = x;
        this.posY = y;
        BaseAdWrapper wrapper = findShownUnity();
        if (wrapper != null) {
            wrapper.setPositionUnity(x, y);
        }
    }


    /**
     * Checks every wrapper the loader holds, not only the current one. Returns false before the
     * first load creates a loader.
     */
    public final boolean isAnyUnityShown() {
        AdLoader<BaseAdWrapper> loader = this.adLoader;
        if (loader != null) {
            for (BaseAdWrapper ad : loader.getAll()) {
                if (ad.isUnityShown()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final BaseAdWrapper findShownUnity() {
        AdLoader<BaseAdWrapper> loader = this.adLoader;
        if (loader == null) {
            return null;
        }
        for (BaseAdWrapper ad : loader.getAll()) {
            if (ad.isUnityShown()) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Returns the HTML of the current ad, or null when no ad is loaded.
     */
    public String getUnityHtml() {
        BaseAdWrapper wrapper = this.getCurrentAd();
        return wrapper != null ? wrapper.getHtml() : null;
    }


    @Override
    public void onLoaded() {
        if (unityRequested) {
            if (needShowUnity) {
                LogUtil.d(tag, "isLoadUnity and needShowUnityAfterLoaded");
                // Cleared before the replay, so a replay that finds no matching network wrapper is
                // not tried again on the next load.
                needShowUnity = false;
                // With positionId -1 and no filter, the replay is showUnityAt(posX, posY). With
                // positionId 2 and filter {3}, it is showUnityForNetworks(2, 3).
                if (positionId == -1) {
                    LogUtil.d(tag, "is Custom Position, x is " + posX + ", y is " + posY);
                    if (networkIds == null) {
                        showUnityAt(posX, posY);
                    } else {
                        showUnityAtForNetworks(posX, posY, networkIds);
                    }
                } else {
                    LogUtil.d(tag, "is not Custom Position, position id " + positionId);
                    if (networkIds == null) {
                        showUnityAtPosition(positionId);
                    } else {
                        showUnityForNetworks(positionId, networkIds);
                    }
                }
            }
        } else {
            BaseAdWrapper currentAd = getCurrentAd();
            if (currentAd != null) {
                View adView = null;
                // Errors from the network's view creation are caught, so a failing adapter leaves
                // the container unchanged.
                try {
                    adView = currentAd.getAdView();
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
                if (adView != null) {
                    // Clearing the container first means it holds only the newest banner.
                    container.removeAllViews();
                    container.addView(adView);
                    // Centres the banner inside the container by setting gravity on its layout
                    // params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    params.gravity = Gravity.CENTER;
                    adView.setLayoutParams(params);
                }
            }
        }
    }
}
