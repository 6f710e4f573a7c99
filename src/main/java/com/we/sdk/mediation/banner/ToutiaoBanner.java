/*
 * Subclass of CustomMultiBanner whose createBanner picks the inner banner from the Toutiao banner
 * mode in server extras. It builds a normal banner for mode 0 and an express banner for mode 1,
 * passing this object's listener so the inner banner reports through it.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.core.custom.multi.CustomMultiBanner;
import com.we.sdk.mediation.helper.ToutiaoHelper;

public class ToutiaoBanner extends CustomMultiBanner {

    public ToutiaoBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Nullable
    @Override
    public BaseBanner createBanner(Context context, ILineItem lineItem) {
        // Any mode other than 0 or 1 leaves this null, and null is returned, as the @Nullable
        // annotation allows.
        BaseBanner baseBanner = null;

        int bannerMode = ToutiaoHelper.getBannerMode(lineItem.getServerExtras());

        switch (bannerMode) {
            case 0:
                baseBanner = new ToutiaoNormalBanner(context, lineItem, getAdListener());
                break;

            case 1:
                baseBanner = new ToutiaoExpressBanner(context, lineItem, getAdListener());
                break;

            default:
                break;
        }

        return baseBanner;
    }
}
