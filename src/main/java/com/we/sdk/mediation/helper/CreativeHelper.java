/*
 * Static helpers for creatives that arrive directly in a line item's server extras. They read
 * banner and interstitial HTML, impression-tracking URLs, VAST markup and native JSON, and they
 * parse the interstitial orientation. replaceMacro expands placeholders in URLs with app, device,
 * location and user-agent values, and getAdError maps numeric error codes to the framework's
 * AdError.
 */
package com.we.sdk.mediation.helper;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.creative.CreativeOrientation;
import com.we.sdk.core.internal.creative.DeviceIdProvider;
import com.we.sdk.core.internal.utils.AdUnitLoader;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

public class CreativeHelper {

    public static final String TAG = "MaterialHelper";

    /**
     * Banner and interstitial HTML use the same key, so both getters return the same value from
     * the same extras map.
     */
    public static final String KEY_INTERSTITIAL_HTML = "html";
    /**
     * The impression-tracking key is also shared with the banner getter.
     */
    public static final String KEY_INTERSTITIAL_IMP_TRACK = "imp_track";
    public static final String KEY_INTERSTITIAL_ORIENTATION = "orientation";
    public static final String KEY_INTERSTITIAL_VAST = "vast";

    public static final String KEY_BANNER_HTML = "html";
    public static final String KEY_BANNER_IMP_TRACK = "imp_track";

    public static final String KEY_NATIVE = "native";

    public static final String KEY_REWARDEDVIDEO_VAST = "vast";


    /**
     * Placeholders that replaceMacro substitutes are the bundle, device id, latitude, longitude
     * and user agent; the app id, ad unit id, line item id and IP address macros are not
     * substituted there.
     */
    public static final String MACRO_BUNDLE = "%%BUNDLE%%";
    public static final String MACRO_DEVICE_ID = "%eudid!";
    public static final String MACRO_APPID = "%%APPID%%";
    public static final String MACRO_ADUNIT_ID = "%%ADUNITID%%";
    public static final String MACRO_LINEITEM_ID = "%%LINEITEMID%%";
    public static final String MACRO_LATITUDE = "%%LATITUDE%%";
    public static final String MACRO_LONGITUDE = "%%LONGITUDE%%";
    public static final String MACRO_IPADDRESS = "%%IPADDRESS%%";
    public static final String MACRO_USER_AGENT = "%%USERAGENT%%";

    public static String getBannerHtml(Map<String, String> serverExtras) {
        String html = serverExtras.get(KEY_BANNER_HTML);
        LogUtil.d(TAG, "Banner Html: " + html);
        return html;
    }

    public static String getBannerImpTrack(Map<String, String> serverExtras) {
        String impTrack = serverExtras.get(KEY_BANNER_IMP_TRACK);
        LogUtil.d(TAG, "Banner ImpTrack: " + impTrack);
        return impTrack;
    }

    public static String getInterstitialHtml(Map<String, String> serverExtras) {
        String html = serverExtras.get(KEY_INTERSTITIAL_HTML);
        LogUtil.d(TAG, "Interstitial Html: " + html);
        return html;
    }

    public static String getInterstitialImpTrack(Map<String, String> serverExtras) {
        String impTrack = serverExtras.get(KEY_INTERSTITIAL_IMP_TRACK);
        LogUtil.d(TAG, "Interstitial ImpTrack: " + impTrack);
        return impTrack;
    }

    /**
     * Example: "1" gives PORTRAIT, "2" gives LANDSCAPE, "7" or a missing or empty value gives
     * UNDEFINED; a non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public static CreativeOrientation getInterstitialOrientation(Map<String, String> serverExtras) {
        String orientationStr = serverExtras.get(KEY_INTERSTITIAL_ORIENTATION);
        if (!TextUtils.isEmpty(orientationStr)) {
            int orientation = Integer.valueOf(orientationStr);
            switch (orientation) {
                case 1:
                    return CreativeOrientation.PORTRAIT;
                case 2:
                    return CreativeOrientation.LANDSCAPE;
                default:
                    return CreativeOrientation.UNDEFINED;
            }
        }
        return CreativeOrientation.UNDEFINED;
    }

    public static String getInterstitialVast(Map<String, String> serverExtras) {
        String vast = serverExtras.get(KEY_INTERSTITIAL_VAST);
        LogUtil.d(TAG, "Interstitial Vast: " + vast);
        return vast;
    }

    /**
     * Returns null whenever building the JSONObject throws; the exception or Error is printed, not
     * rethrown.
     */
    public static JSONObject getNativeJson(Map<String, String> serverExtras) {
        String json = serverExtras.get(KEY_NATIVE);
        LogUtil.d(TAG, "Native Json: " + json);
        try {
            return new JSONObject(json);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRewardedVideoVast(Map<String, String> serverExtras) {
        String vast = serverExtras.get(KEY_REWARDEDVIDEO_VAST);
        LogUtil.d(TAG, "RewardedVideo Vast: " + vast);
        return vast;
    }


    /**
     * A null or empty URL is returned unchanged, and each macro is replaced only when it is
     * present.
     */
    public static String replaceMacro(Context context, String originUrl) {
        if (!TextUtils.isEmpty(originUrl)) {
            if (originUrl.contains(MACRO_BUNDLE)) {
                originUrl = originUrl.replaceAll(MACRO_BUNDLE, context.getPackageName());
            }

            if (originUrl.contains(MACRO_DEVICE_ID)) {
                originUrl = originUrl.replaceAll(MACRO_DEVICE_ID, DeviceIdProvider.getDeviceId());
            }

            if (originUrl.contains(MACRO_LATITUDE) || originUrl.contains(MACRO_LONGITUDE)) {
                // The location is fetched once and shared by both coordinate macros; if none is
                // available, both are replaced with empty strings, so "a?lat=%%LATITUDE%%" becomes
                // "a?lat=".
                Location location = com.we.sdk.core.internal.creative.location.LocationProvider.getLocation(context);

                String latitude = "";
                String longitude = "";
                if (null != location) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                }

                if (originUrl.contains(MACRO_LATITUDE)) {
                    originUrl = originUrl.replaceAll(MACRO_LATITUDE, latitude);
                }

                if (originUrl.contains(MACRO_LONGITUDE)) {
                    originUrl = originUrl.replaceAll(MACRO_LONGITUDE, longitude);
                }
            }


            if (originUrl.contains(MACRO_USER_AGENT)) {
                // Only the user agent is URL-encoded; the bundle, device id and coordinates are
                // inserted as they are.
                String userAgent = AdUnitLoader.getUserAgent(context);
                originUrl = originUrl.replaceAll(MACRO_USER_AGENT,
                        URLEncoder.encode(userAgent));
            }
        }
        return originUrl;
    }

    /**
     * Codes 1 to 4 map to internal, network, no-fill and timeout errors; any other code falls back
     * to INTERNAL_ERROR, and the message is appended in every case. Example: (3, "x") gives
     * NO_FILL carrying "x".
     */
    public static AdError getAdError(int code, String msg) {
        AdError adError;
        switch (code) {
            case 1:
                adError = AdError.INTERNAL_ERROR();
                break;
            case 2:
                adError = AdError.NETWORK_ERROR();
                break;
            case 3:
                adError = AdError.NO_FILL();
                break;
            case 4:
                adError = AdError.TIMEOUT();
                break;
            default:
                adError = AdError.INTERNAL_ERROR();
                break;
        }
        adError.appendError(msg);
        return adError;
    }
}
