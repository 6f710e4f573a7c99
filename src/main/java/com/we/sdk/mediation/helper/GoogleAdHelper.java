/*
 * Builds Google Mobile Ads requests that follow the SDK-wide GDPR consent flag and initializes
 * MobileAds once per app id. It also maps Google error codes onto AdError categories. The only
 * shared state is the static mAppId, which the synchronized init writes and later calls compare
 * against to skip re-initialization.
 */
package com.we.sdk.mediation.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;

import java.util.Map;

public class GoogleAdHelper {

    public static final String KEY_ADUNIT_ID = "adunit_id";
    public static final String KEY_APP_ID = "app_id";
    public static final String TAG = "GoogleAdHelper";
    /**
     * The last app id passed through init; null before the first call, and null or empty after an
     * init that had no id.
     */
    public static String mAppId;

    public static String getAdUnitId(Map<String, String> keyMap) {
        String adUnitId = keyMap.get(KEY_ADUNIT_ID);
        LogUtil.d(TAG, "adunit_id: " + adUnitId);
        return adUnitId;
    }

    public static String getAppId(Map<String, String> keyMap) {
        String appId = keyMap.get(KEY_APP_ID);
        LogUtil.d(TAG, "app_id: " + appId);
        return appId;
    }

    /**
     * Without consent, an AdMobAdapter extras bundle with npa=1 is attached to request
     * non-personalized ads; with consent, no extras bundle is attached. The two test devices are
     * added to every request.
     */
    public static AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // 测试设备
        builder.addTestDevice("D133E9BE642A4C16A8282AE3F1BBBF2D");
        builder.addTestDevice("DE5D731BB200BD77ECFCD740D44B93F2");

        Bundle extras = new Bundle();
        if (!WeSdk.getDefault().isGdprConsent()) {
            LogUtil.d(TAG, "request NPA");
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else {
            extras.putString("npa", "0");
            LogUtil.d(TAG, "request PA");
        }

        return builder.build();
    }

    /**
     * Same consent rule for publisher requests, but no test devices are added.
     */
    public static PublisherAdRequest getPublisherAdRequest() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        if (!WeSdk.getDefault().isGdprConsent()) {
            LogUtil.d(TAG, "request NPA");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else {
            LogUtil.d(TAG, "request PA");
        }
        return builder.build();
    }

    /**
     * A repeat call with the same non-empty app id returns early, and a different id
     * re-initializes and replaces mAppId. An empty or missing id never matches, so
     * MobileAds.initialize(context) runs on every such call.
     */
    public static synchronized void init(Context context, Map<String, String> keyMap) {
        String appId = getAppId(keyMap);
        if (!TextUtils.isEmpty(appId) && TextUtils.equals(mAppId, appId)) {
            LogUtil.d(TAG, "Same AppId");
            return;
        }
        LogUtil.d(TAG, "MobileAds.initialize");
        if (!TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context, appId);
        } else {
            MobileAds.initialize(context);
        }
        mAppId = appId;
    }

    /**
     * Codes 0 to 3 select a category, for example 2 gives NETWORK_ERROR and 3 gives NO_FILL; any
     * other code gives INTERNAL_ERROR. Unlike the other helpers' mappers, the code is not appended
     * to the returned error.
     */
    public static AdError getAdError(int errorCode) {
        AdError weSdkError;
        switch (errorCode) {
            case 0:
                weSdkError = AdError.INTERNAL_ERROR();
                break;
            case 1:
                weSdkError = AdError.INVALID_REQUEST();
                break;
            case 2:
                weSdkError = AdError.NETWORK_ERROR();
                break;
            case 3:
                weSdkError = AdError.NO_FILL();
                break;
            default:
                weSdkError = AdError.INTERNAL_ERROR();
                break;
        }
        return weSdkError;
    }
}
