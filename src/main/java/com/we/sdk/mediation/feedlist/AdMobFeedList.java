/*
 * Loads Google unified native ads for a feed: it clears the inherited ad list, then asks the
 * inherited loader for getCount() ads in one request.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdMobFeedList extends BaseGoogleFeedList {

    public AdMobFeedList(final Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Override
    public void loadAd() {
        mAdList.clear();
        mAdLoader.loadAds(GoogleAdHelper.getAdRequest(), getCount());
    }

}
