package com.we.sdk.core.internal.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.SplashAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;

/**
 * Splash unit: the adapter shows its ad in the container as it loads.
 */
public class SplashAdImpl extends BaseAd<SplashAdapter> {
    public ViewGroup container;
    public View bottomArea;
    public int viewWidth;
    public int bottomDesHeight;

    public SplashAdImpl(Context context) {
        super(context);
        tag = AdType.Splash.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof SplashAdapter) {
            SplashAdapter splash = (SplashAdapter) ad;
            splash.setContainer(container);
            splash.setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not Splash, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Deprecated
    public void setBottomArea(View bottomArea) {
        this.bottomArea = bottomArea;
    }

    @Deprecated
    public void setSize(int viewWidth, int bottomDesHeight) {
        this.viewWidth = viewWidth;
        this.bottomDesHeight = bottomDesHeight;
    }

    public void showUnityAtPosition(int position) {
        SplashAdapter ad = getCurrentAd();
        if (ad != null) {
            ad.setPositionUnity(position);
            ad.showUnity();
        }
    }
}
