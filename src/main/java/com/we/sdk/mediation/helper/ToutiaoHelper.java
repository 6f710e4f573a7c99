/*
 * Reads Toutiao placement settings from key maps and initializes TTAdSdk at most once. It also
 * maps Toutiao error codes onto AdError categories and looks up the global app download listener.
 * The static mHasInit flag is set only by the synchronized init after TTAdSdk.init returns, and
 * later calls then exit immediately. The mode getters share one rule: trim, parse with
 * Integer.parseInt, and use a default when the value is blank.
 */
package com.we.sdk.mediation.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokGlobalAppDownloadConfig;

import java.util.Map;

public class ToutiaoHelper {

    public static final String TAG = "ToutiaoHelper";

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_CODE_ID = "code_id";

    public static final String KEY_NATIVE_MODE = "native_mode";
    public static final String KEY_FEEDLIST_MODE = "feedlist_mode";
    public static final String KEY_INTERSTITIAL_MODE = "interstitial_mode";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_BANNER_MODE = "banner_mode";
    /**
     * Becomes true after the first successful TTAdSdk.init and is never reset, so the app id from
     * that first call stays in effect afterwards.
     */
    public static boolean mHasInit;

    public static String getAppId(Map<String, String> keyMap) {
        String appId = keyMap.get(KEY_APP_ID);
        LogUtil.d(TAG, "app_id: " + appId);
        return appId;
    }

    public static String getCodeId(Map<String, String> keyMap) {
        String codeId = keyMap.get(KEY_CODE_ID);
        LogUtil.d(TAG, "code_id: " + codeId);
        return codeId;
    }

    public static AdError getAdError(int errorCode, String errorMsg) {
        AdError weSdkError;
        // Codes 40000 to 40024 plus -8 and -9 give INVALID_REQUEST, only -2 gives NETWORK_ERROR,
        // and both the explicit list and every other code give INTERNAL_ERROR. For example, 40010
        // maps to INVALID_REQUEST, while 50001 and 12345 map to INTERNAL_ERROR.
        if ((errorCode >= 40000 && errorCode <= 40024) || errorCode == -8 || errorCode == -9) {
            weSdkError = AdError.INVALID_REQUEST();
        } else if (errorCode == 50001 || errorCode == 60001 || errorCode == 60002 || errorCode == 60007
                || errorCode == -1 || errorCode == -3 || errorCode == -4
                || errorCode == -5 || errorCode == -6 || errorCode == -7
                || errorCode == -10 || errorCode == -11 || errorCode == -12) {
            weSdkError = AdError.INTERNAL_ERROR();
        } else if (errorCode == -2) {
            weSdkError = AdError.NETWORK_ERROR();
        } else {
            weSdkError = AdError.INTERNAL_ERROR();
        }
        // The code and Toutiao's message are appended on every path.
        weSdkError.appendError(errorCode, errorMsg);
        return weSdkError;
    }

    /**
     * An absent or blank value gives 0, " 3 " gives 3, and non-numeric text throws
     * NumberFormatException.
     */
    public static int getNativeMode(Map<String, String> keyMap) {
        String nativeMode = keyMap.get(KEY_NATIVE_MODE);
        if (nativeMode == null) {
            nativeMode = "";
        }
        nativeMode = nativeMode.trim();
        int nativeModeType = 0;
        if (!TextUtils.isEmpty(nativeMode)) {
            nativeModeType = Integer.parseInt(nativeMode);
        }
        LogUtil.d(TAG, "native_mode: " + nativeModeType);
        return nativeModeType;
    }

    /**
     * Falls back from feedlist_mode to native_mode to 0. Non-numeric text in whichever key is used
     * throws NumberFormatException, and the logs record the trimmed strings.
     */
    public static int getFeedListMode(Map<String, String> keyMap) {
        String feedListMode = keyMap.get(KEY_FEEDLIST_MODE);
        if (feedListMode == null) {
            feedListMode = "";
        }
        feedListMode = feedListMode.trim();
        LogUtil.d(TAG, "feedlist_mode: " + feedListMode);
        if (!TextUtils.isEmpty(feedListMode)) {
            return Integer.parseInt(feedListMode);
        }
        String nativeMode = keyMap.get(KEY_NATIVE_MODE);
        if (nativeMode == null) {
            nativeMode = "";
        }
        nativeMode = nativeMode.trim();
        LogUtil.d(TAG, "native_mode: " + nativeMode);
        if (!TextUtils.isEmpty(nativeMode)) {
            return Integer.parseInt(nativeMode);
        }
        return 0;
    }

    public static int getInterstitialMode(Map<String, String> keyMap) {
        String interstitialMode = keyMap.get(KEY_INTERSTITIAL_MODE);
        if (interstitialMode == null) {
            interstitialMode = "";
        }
        interstitialMode = interstitialMode.trim();
        int interstitialModeType = 0;
        if (!TextUtils.isEmpty(interstitialMode)) {
            interstitialModeType = Integer.parseInt(interstitialMode);
        }
        LogUtil.d(TAG, "interstitial_mode: " + interstitialModeType);
        return interstitialModeType;
    }

    /**
     * Unlike the other getters, this one defaults to 1, so a missing or blank orientation key
     * returns 1 rather than 0.
     */
    public static int getOrientation(Map<String, String> keyMap) {
        String orientation = keyMap.get(KEY_ORIENTATION);
        if (orientation == null) {
            orientation = "";
        }
        orientation = orientation.trim();
        int orientationType = 1;
        if (!TextUtils.isEmpty(orientation)) {
            orientationType = Integer.parseInt(orientation);
        }
        LogUtil.d(TAG, "orientation: " + orientationType);
        return orientationType;
    }

    /**
     * Any failure is caught and printed, including a label that cannot be cast to String, and the
     * empty name is then returned.
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            appName = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Requires a non-empty app id. Without one nothing is initialized and mHasInit stays false, so
     * a later call that carries an id can still initialize. Both the SDK and the app-name lookup
     * receive the application context, not the caller's context.
     */
    public static synchronized void init(Context context, Map<String, String> keyMap) {
        if (mHasInit) {
            return;
        }
        String appId = getAppId(keyMap);
        if (!TextUtils.isEmpty(appId)) {
            TTAdSdk.init(context.getApplicationContext(),
                    new TTAdConfig.Builder()
                            .appId(appId)
                            .useTextureView(true) //使用TextureView播放视频广告
                            .appName(getAppName(context.getApplicationContext()))
                            .allowShowNotify(false) //是否允许sdk展示通知栏提示
                            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                            .debug(false) //是否开启调试模式
                            .directDownloadNetworkType(4, 1) //允许直接下载的网络状态集合
                            .supportMultiProcess(false)//是否支持多进程
                            .build());
            // Set only after init returns, so if TTAdSdk.init throws, the flag stays false and the
            // next call tries again.
            mHasInit = true;
        }
    }

    /**
     * Returns null when NetworkConfigs holds no TikTokGlobalAppDownloadConfig, so callers must
     * handle a missing listener.
     */
    public static TikTokAppDownloadListener getGlobalAppDownloadListener() {
        TikTokGlobalAppDownloadConfig config = NetworkConfigs.getGlobalNetworkConfig(TikTokGlobalAppDownloadConfig.class);
        if (config != null) {
            return config.getAppDownloadListener();
        }
        return null;
    }

    /**
     * Same trim-and-parse rule, defaulting to 0.
     */
    public static int getBannerMode(Map<String, String> keyMap) {
        String bannerModeStr = keyMap.get(KEY_BANNER_MODE);
        if (bannerModeStr == null) {
            bannerModeStr = "";
        }
        bannerModeStr = bannerModeStr.trim();
        int bannerMode = 0;
        if (!TextUtils.isEmpty(bannerModeStr)) {
            bannerMode = Integer.parseInt(bannerModeStr);
        }
        LogUtil.d(TAG, "banner_mode: " + bannerMode);
        return bannerMode;
    }
}
