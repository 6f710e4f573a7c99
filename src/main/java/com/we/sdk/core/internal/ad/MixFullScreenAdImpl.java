package com.we.sdk.core.internal.ad;

import android.content.Context;

import com.we.sdk.core.api.ad.mixfull.MixFullAdActivity;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.BaseAdWrapper;
import com.we.sdk.core.internal.base.NativeAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.AdUnit;

/**
 * A mix unit shown full screen in MixFullAdActivity; closing the activity closes the ad.
 */
public class MixFullScreenAdImpl extends MixViewAdImpl {

    public MixFullScreenAdImpl(Context context) {
        super(context);
        tag = AdType.MixFullScreen.getName();
    }

    public void setAdUnitId(String adUnitId) {
        initAd(adUnitId);
    }

    public void setAdUnit(AdUnit adUnit) {
        applyAdUnit(adUnit);
    }

    public void setHE() {
        enableCustomLoader();
    }

    public void setReuseAdapter(boolean reuseAdapter) {
        setEnabled(reuseAdapter);
    }

    public boolean isReady() {
        return isAdReady();
    }

    public ILineItem getReadyLineItem() {
        return getLineItem();
    }

    /**
     * enableBack lets the back key close the activity too.
     */
    public void show(boolean enableBack) {
        final BaseAdWrapper ad = getCurrentAd();
        if (ad == null) {
            LogUtil.e(tag, "No Ready Ad To Show");
            return;
        }
        MixFullAdActivity.MixFullAdCloseListener closeListener = new MixFullAdActivity.MixFullAdCloseListener() {
            @Override
            public void onClose() {
                ad.mAdListener.onAdClosed();
            }
        };
        if (ad instanceof NativeAdapter) {
            MixFullAdActivity.showNative(context, getAdView(), ad.getReadyLineItem(), enableBack, closeListener);
        } else {
            MixFullAdActivity.showBanner(context, getAdView(), ad.getReadyLineItem(), enableBack, closeListener);
        }
    }
}
