/*
 * Serves a native ad whose material arrives as JSON inside the line item's server extras, so
 * nothing is fetched over the network. The constructor parses the JSON once into NativeData;
 * loadAd and isReady only report whether that produced data. getAdView fills the layout from
 * NativeData, then watches the root view for an impression and the interactive views for clicks.
 * An impression fires the impression tracking URL, and a click sends the click tracking URL to a
 * UrlHandler.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.interaction.SimpleImpressionListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.core.internal.creative.ImpressionTracker;
import com.we.sdk.core.internal.creative.urlhandler.UrlHandler;
import com.we.sdk.core.internal.creative.urlhandler.UrlHandlingResult;
import com.we.sdk.mediation.helper.CreativeHelper;

import org.json.JSONObject;

public class CreativeNative extends CustomNative {

    /**
     * Null when the server extras hold no native JSON; loadAd, isReady and getAdView all depend on
     * it.
     */
    public NativeData mData;
    public Context mContext;

    public CreativeNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;

        JSONObject jsonObject = CreativeHelper.getNativeJson(lineItem.getServerExtras());
        // Without JSON, mData stays null and loadAd later reports an internal error.
        if (jsonObject != null) {
            mData = NativeData.fromJson(jsonObject);
        }
    }

    @Override
    public void loadAd() {
        // Success or failure is reported right away from the parsed data, with no request made.
        if (mData != null) {
            getAdListener().onAdLoaded();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Material Native Json Is Null"));
        }
    }

    @Override
    public boolean isReady() {
        return (mData != null);
    }

    @Override
    public View getAdView(NativeAdLayout nativeAdLayout) {
        // Must follow a successful load, since every field comes from mData.
        nativeAdLayout.setTitle(mData.getTitle());
        nativeAdLayout.setBody(mData.getDesc());
        nativeAdLayout.setCallToAction(mData.getCallToAction());
        nativeAdLayout.setIcon(mData.getIconUrl());
        nativeAdLayout.setMedia(mData.getImageUrl());
        nativeAdLayout.setRating(mData.getRating());
        nativeAdLayout.setAdvertiser(mData.getAdvertiser());

        InteractionChecker checker = new InteractionChecker(nativeAdLayout.getRootLayout().getContext());
        checker.checkImpression(nativeAdLayout.getRootLayout(), new SimpleImpressionListener() {
            @Override
            public void onImpression() {
                // The shown event is reported first. Then the impression URL has its macros
                // replaced using the context and is sent to the tracker.
                getAdListener().onAdShown();

                String  impTrackUrl = mData.getImpTrackUrl();
                LogUtil.d(TAG, "impTrackUrl: " + impTrackUrl);
                impTrackUrl = CreativeHelper.replaceMacro(mContext, impTrackUrl);
                LogUtil.d(TAG, "replace Macros: " + impTrackUrl);
                ImpressionTracker.track(mContext, impTrackUrl);
            }
        });

        checker.checkClick(nativeAdLayout.getRootLayout(), nativeAdLayout.getInteractiveViewList(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String clickTrackUrl = mData.getClickTrackUrl();
                LogUtil.d(TAG, "clickTrackUrl: " + clickTrackUrl);

                // The click URL goes through the same macro replacement as the impression URL
                // before it is handled.
                clickTrackUrl = CreativeHelper.replaceMacro(mContext, clickTrackUrl);
                LogUtil.d(TAG, "replace Macros: " + clickTrackUrl);
                UrlHandler handler = new UrlHandler.Builder()
                        .setMode(UrlHandler.MODE_DEFAULT)
                        .setCallback(new UrlHandler.Callback() {
                            @Override
                            public void urlHandlingSucceeded(@NonNull String s, @NonNull UrlHandlingResult urlHandlingResult) {
                                LogUtil.d(TAG, "handle click success");
                            }

                            @Override
                            public void urlHandlingFailed(@NonNull String s, @NonNull UrlHandlingResult urlHandlingResult) {

                            }
                        })
                        .build();
                handler.handle(mContext, clickTrackUrl);


                // The click is reported whatever the handler's outcome, since neither handler
                // callback reports it.
                getAdListener().onAdClicked();
            }
        });
        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {

    }

    /**
     * Holder for the creative fields, read from the JSON keys below.
     */
    public static class NativeData {
        public static final String KEY_TITLE = "title";
        public static final String KEY_DESC = "desc";
        public static final String KEY_CTA = "cta";
        public static final String KEY_IMAGE = "image";
        public static final String KEY_ICON = "icon";
        public static final String KEY_RATING = "rating";
        public static final String KEY_ADVERTISER = "advertiser";
        public static final String KEY_IMP_TRACK = "imp_track";
        public static final String KEY_CLICK_TRACK = "click_track";

        public String mTitile;
        public String mDesc;
        public String mCallToAction;
        public String mImageUrl;
        public String mIconUrl;
        public String mRating;
        public String mAdvertiser;
        public String mImpTrackUrl;
        public String mClickTrackUrl;


        /**
         * optString returns an empty string for a missing key, so every field is non-null after
         * parsing and an absent value shows as empty text.
         */
        public static NativeData fromJson(final JSONObject jsonObject) {

            NativeData data = new NativeData();
            data.mTitile = jsonObject.optString(KEY_TITLE);
            data.mDesc = jsonObject.optString(KEY_DESC);
            data.mCallToAction = jsonObject.optString(KEY_CTA);
            data.mImageUrl = jsonObject.optString(KEY_IMAGE);
            data.mIconUrl = jsonObject.optString(KEY_ICON);
            data.mRating = jsonObject.optString(KEY_RATING);
            data.mAdvertiser = jsonObject.optString(KEY_ADVERTISER);
            data.mImpTrackUrl = jsonObject.optString(KEY_IMP_TRACK);
            data.mClickTrackUrl = jsonObject.optString(KEY_CLICK_TRACK);

            return data;
        }

        public String getTitle() {
            return mTitile;
        }

        public String getDesc() {
            return mDesc;
        }

        public String getCallToAction() {
            return mCallToAction;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public String getIconUrl() {
            return mIconUrl;
        }

        /**
         * Parses the trimmed rating: " 4.5 " gives 4.5, and an empty or missing rating gives 0. A
         * non-numeric string makes Double.valueOf throw NumberFormatException.
         */
        public double getRating() {
            if (!TextUtils.isEmpty(mRating)) {
                return Double.valueOf(mRating.trim());
            }
            return 0D;
        }

        public String getAdvertiser() {
            return mAdvertiser;
        }

        public String getImpTrackUrl() {
            return mImpTrackUrl;
        }

        public String getClickTrackUrl() {
            return mClickTrackUrl;
        }
    }
}
