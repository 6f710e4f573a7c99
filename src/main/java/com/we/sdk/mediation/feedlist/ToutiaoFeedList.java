/*
 * Chooses one of three feed-list adapters from a mode in the line item's server extras, passing
 * each one the shared feed listener.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseFeedList;
import com.we.sdk.core.custom.multi.CustomMultiFeedList;
import com.we.sdk.mediation.helper.ToutiaoHelper;

public class ToutiaoFeedList extends CustomMultiFeedList {

    public ToutiaoFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    // Mode 0: custom feed, 1: express feed, 2: draw feed
    @Nullable
    @Override
    public BaseFeedList createFeedList(Context context, ILineItem lineItem) {
        int mode = ToutiaoHelper.getFeedListMode(lineItem.getServerExtras());
        switch (mode) {
            case 0:
                return new ToutiaoCustomFeedList(context, lineItem, getFeedAdListener());
            case 1:
                return new ToutiaoExpressFeedList(context, lineItem, getFeedAdListener());
            case 2:
                return new ToutiaoDrawFeedList(context, lineItem, getFeedAdListener());
        }
        return null;
    }

}
