/*
 * Builds a banner from line item server extras. The constructor passes the app id to c_2.a, then
 * initAdView creates mAdView with the place id, routes its callbacks to the SDK listener and gives
 * it layout params. The width is the screen width and the height comes from the banner size.
 * getAdView returns that view and destroy calls mAdView.b().
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.mediation.helper.BaiduHelper;

import d.e.c.c_2;
import d.e.c.d_2;

import org.json.JSONObject;

public class BaiduBanner extends CustomBanner {

    public Context mContext;
    public ILineItem mLineItem;

    public c_2 mAdView;

    public BaiduBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;

        // Runs before initAdView, so the app id has been handed over before mAdView is
        // constructed.
        c_2.a(context, BaiduHelper.getAppId(lineItem.getServerExtras()));

        initAdView(context, mLineItem);
    }

    /**
     * Turns the line item's banner size into a pixel height from its second dimension in dp. For
     * example, BANNER_300_250 gives dip2px(250) and BANNER_728_90 gives dip2px(90). SMART_BANNER
     * and any other value keep the starting 50 dp.
     */
    private int getHeight(Context context, BannerAdSize bannerAdSize) {
        int result = ScreenUtil.dip2px(context, 50f);

        switch (bannerAdSize) {
            case BANNER_320_50:
                result = ScreenUtil.dip2px(context, 50);
                break;
            case BANNER_300_250:
                result = ScreenUtil.dip2px(context, 250);
                break;
            case BANNER_320_100:
                result = ScreenUtil.dip2px(context, 100);
                break;
            case BANNER_468_60:
                result = ScreenUtil.dip2px(context, 60);
                break;
            case BANNER_728_90:
                result = ScreenUtil.dip2px(context, 90);
                break;
            case SMART_BANNER:
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * The width does not depend on the banner size: it is always the full screen width of
     * mContext, so a 300x250 line item gets a frame as wide as the screen and 250 dp tall.
     */
    private int getWidth(Context context, BannerAdSize bannerAdSize) {
        return ScreenUtil.getScreenWidth(mContext);
    }

    private void initAdView(Context context, ILineItem lineItem) {
        String adPlaceId = BaiduHelper.getAdPlaceId(lineItem.getServerExtras());
        mAdView = new c_2(context, adPlaceId);

        // onAdReady and onAdSwitch both report onAdLoaded, so each switch raises another loaded
        // event. A failure is reported as INTERNAL_ERROR with the reason string appended.
        mAdView.setListener(new d_2() {
            @Override
            public void onAdReady(c_2 ad) {
                LogUtil.d(TAG, "onAdReady");
                getAdListener().onAdLoaded();
            }

            @Override
            public void onAdShow(JSONObject info) {
                getAdListener().onAdShown();
                LogUtil.d(TAG, "onAdShow: " + info);
            }

            @Override
            public void onAdClick(JSONObject info) {
                getAdListener().onAdClicked();
                LogUtil.d(TAG, "onAdClicked: " + info);
            }

            @Override
            public void onAdFailed(String reason) {
                LogUtil.d(TAG, "onAdFailed: " + reason);
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(reason));
            }

            @Override
            public void onAdSwitch() {
                LogUtil.d(TAG, "onAdSwitch");
                getAdListener().onAdLoaded();
            }

            @Override
            public void onAdClose(JSONObject response) {
                getAdListener().onAdClosed();
                LogUtil.d(TAG, "onAdClose: " + response);
            }
        });

        // The layout params are set after the listener is attached. Their pixel values are logged
        // so the size chosen for the line item can be checked.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getWidth(context, lineItem.getBannerAdSize()), getHeight(context, lineItem.getBannerAdSize()));
        mAdView.setLayoutParams(layoutParams);
        LogUtil.d(TAG, "w: " + layoutParams.width + ", h: " + layoutParams.height);
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void destroy() {
        mAdView.b();
    }
}
