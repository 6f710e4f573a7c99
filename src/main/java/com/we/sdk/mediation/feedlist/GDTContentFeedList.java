/*
 * Wraps a GDT content-ad source as a feed list. The constructor creates the ContentAD with app and
 * position ids from the server extras, plus a listener that stores each non-empty result under a
 * lock and reports load or failure. loadAd resets the loaded flag and requests the next page, so
 * successive calls ask for pages 1, 2, 3 and so on. getFeedList wraps the stored items as feeds,
 * getView returns null and destroy does nothing.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.contentad.ContentAD;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.mediation.helper.GDTHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GDTContentFeedList extends CustomFeedList {

    public final Object mLock = new Object();

    /**
     * The next page to request; it starts at 1, goes up after every loadAd call, and is never
     * reset.
     */
    public int mPageNum = 1;

    public ContentAD mContentAD;

    public List<ContentAdData> mAdDataList;

    /**
     * Cleared by loadAd and set once a non-empty result arrives for that request.
     */
    private boolean mLoaded;

    public GDTContentFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mContentAD = new ContentAD(context,
                GDTHelper.getAppId(lineItem.getServerExtras()),
                GDTHelper.getPosId(lineItem.getServerExtras()),
                new ContentAD.ContentADListener() {
                    @Override
                    public void onContentADLoaded(List<ContentAdData> adDataList) {
                        // A null or empty result counts as no fill and leaves the previous list
                        // and mLoaded unchanged.
                        if (adDataList == null || adDataList.isEmpty()) {
                            getAdListener().onAdFailedToLoad(
                                    AdError.NO_FILL().appendError("onContentADLoaded But List Is Empty"));
                            return;
                        }
                        synchronized (mLock) {
                            if (mAdDataList != null) {
                                mAdDataList.clear();
                            }
                            mAdDataList = adDataList;
                        }
                        mLoaded = true;
                        getAdListener().onAdLoaded();
                    }

                    @Override
                    public void onContentADStatusChanged(ContentAdData adData) {

                    }

                    @Override
                    public void onContentADError(ContentAdData adData, int error) {
                        // A per-item error is reported as a load failure only if the request has
                        // not already loaded.
                        if (!mLoaded) {
                            getAdListener().onAdFailedToLoad(GDTHelper.getAdError(error));
                        }
                    }

                    @Override
                    public void onADVideoLoaded(ContentAdData adData) {

                    }

                    @Override
                    public void onNoContentAD(int error) {
                        getAdListener().onAdFailedToLoad(GDTHelper.getAdError(error));
                    }
                });

        // Landing pages open in the system browser, and downloads start without a confirmation
        // step.
        mContentAD.setBrowserType(BrowserType.Sys);
        mContentAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
    }

    /**
     * 获取Feed列表
     *
     * @return Feed列表
     */
    @Override
    public List<Feed> getFeedList() {
        List<Feed> feedList = new ArrayList<>();
        synchronized (mLock) {
            // This must follow a successful load, because mAdDataList is null until then.
            for (ContentAdData adData : mAdDataList) {
                feedList.add(new Feed<ContentAdData>(this, adData));
            }
        }
        return feedList;
    }

    @Override
    public void loadAd() {
        mLoaded = false;
        // The current page is requested before the counter goes up, so the first call asks for
        // page 1 and the second for page 2; the other two arguments are passed unchanged.
        mContentAD.loadAD(mPageNum, 98, true);
        mPageNum++;
    }

    @Override
    public FeedType getFeedType(@NonNull Object adData) {
        // Content items report UNKNOWN. Any other item is cast to NativeMediaADData, and its
        // pattern types 1 to 4 map to large image, video, group image and small image, while any
        // other value gives UNKNOWN.
        if (adData instanceof ContentData) {
            return FeedType.UNKNOWN;
        }
        NativeMediaADData data = (NativeMediaADData) adData;
        switch (data.getAdPatternType()) {
            case 1:
                return FeedType.LARGE_IMAGE;
            case 2:
                return FeedType.VIDEO;
            case 3:
                return FeedType.GROUP_IMAGE;
            case 4:
                return FeedType.SMALL_IMAGE;
            default:
                return FeedType.UNKNOWN;
        }
    }

    @Override
    public View getView(@NonNull Object type, FeedType feedType, NativeAdLayout layout) {
        return null;
    }

    @Override
    public void destroy() {

    }
}
