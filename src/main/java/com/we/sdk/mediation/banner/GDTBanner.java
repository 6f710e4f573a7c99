/*
 * Chooses the platform banner by the banner mode in server extras: 0 builds GDTNormalBanner and 1
 * builds GDT2_0Banner. Both receive this wrapper's listener, so the inner banner reports through
 * it. Load, view and destroy calls are forwarded to the inner banner.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDTBanner extends CustomBanner {

    public BaseBanner mBanner;

    public GDTBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);

        // For any mode other than 0 or 1, mBanner stays null and loadAd reports INVALID_REQUEST
        // asking to check the banner mode.
        int bannerMode = GDTHelper.getBannerMode(lineItem.getServerExtras());

        if (bannerMode == 0) {
            mBanner = new GDTNormalBanner(context, lineItem, getAdListener());
        } else if (bannerMode == 1) {
            mBanner = new GDT2_0Banner(context, lineItem, getAdListener());
        }
    }

    @Override
    public View getAdView() {
        // This forwards without a null check, so it relies on mBanner having been built.
        return mBanner.getAdView();
    }

    @Override
    public void loadAd() {
        if (mBanner != null) {
            mBanner.loadAd();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your Banner Mode In LineItem"));
        }
    }

    @Override
    public void destroy() {
        if (mBanner != null) {
            mBanner.destroy();
        }
    }
}
