/*
 * Static helpers for the Baidu network adapter: they read the app id and ad-place id from a line
 * item's server extras, pass the app id to the SDK, and turn the SDK's NativeErrorCode into the
 * framework's AdError.
 */
package com.we.sdk.mediation.helper;

import android.content.Context;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;

import ads.sdk.feeds.nativead.NativeErrorCode;
import d.e.c.c_2;

import java.util.Map;

public class BaiduHelper {

    public static final String TAG = "BaiduHelper";

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_ADPLACE_ID = "adplace_id";


    /**
     * Gives the Baidu SDK the app id (AdView.setAppSid).
     */
    public static void init(Context context, String appId) {
        c_2.a(context, appId);
    }

    public static String getAppId(Map<String, String> serverExtras) {
        // A missing key yields null, which is logged and returned as is.
        String appId = serverExtras.get(KEY_APP_ID);
        LogUtil.d(TAG, KEY_APP_ID + ": " + appId);
        return appId;
    }

    public static String getAdPlaceId(Map<String, String> serverExtras) {
        String adPlaceId = serverExtras.get(KEY_ADPLACE_ID);
        LogUtil.d(TAG, KEY_ADPLACE_ID + ": " + adPlaceId);
        return adPlaceId;
    }

    /**
     * Example: CONFIG_ERROR becomes INVALID_REQUEST with "CONFIG_ERROR" appended; unlisted codes
     * keep the default INTERNAL_ERROR but still get their name appended, and null gets a fixed
     * message instead.
     */
    public static AdError getAdError(NativeErrorCode errorCode) {
        AdError adError = AdError.INTERNAL_ERROR();
        if (null != errorCode) {
            switch (errorCode) {
                case CONFIG_ERROR:
                    adError = AdError.INVALID_REQUEST();
                    break;
                case INTERNAL_ERROR:
                case UNKNOWN:
                case LOAD_AD_FAILED:
                    adError = AdError.INTERNAL_ERROR();
                    break;
                default:
                    break;
            }
            adError.appendError(errorCode.name());
        } else {
            adError.appendError("NativeErrorCode Is Null");
        }
        return adError;
    }
}
