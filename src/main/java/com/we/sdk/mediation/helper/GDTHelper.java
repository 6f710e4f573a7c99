/*
 * Converts key-map settings and GDT SDK values into the forms the mediation layer uses. It reads
 * string ids and integer modes from a placement key map, maps GDT error codes onto the SDK's
 * AdError categories, and turns native ad data into call-to-action labels and download-listener
 * callbacks. Every method is static and the class holds no mutable state, so calls can come in any
 * order. For download reporting, callers fetch the listener with getGlobalAppDownloadListener,
 * which may return null. Either native data type is then unpacked into the shared boolean/int
 * reportAppDownload overload.
 */
package com.we.sdk.mediation.helper;

import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.mediation.networkconfig.GDTAppDownloadListener;
import com.we.sdk.mediation.networkconfig.GDTGlobalAppDownloadConfig;

import java.util.Map;

public class GDTHelper {

    public static final String TAG = "GDTHelper";

    /**
     * Keys looked up in the per-placement key map; every value is a string, even the numeric modes
     * that the getters below parse.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_POS_ID = "pos_id";
    public static final String KEY_NATIVE_MODE = "native_mode";
    public static final String KEY_FEEDLIST_MODE = "feedlist_mode";
    public static final String KEY_INTERSTITIAL_MODE = "interstitial_mode";
    public static final String KEY_BANNER_MODE = "banner_mode";

    /**
     * Returns the raw value, or null when the key is absent; unlike the mode getters, nothing is
     * trimmed or validated.
     */
    public static String getAppId(Map<String, String> keyMap) {
        String appId = keyMap.get(KEY_APP_ID);
        LogUtil.d(TAG, "app_id: " + appId);
        return appId;
    }

    public static String getPosId(Map<String, String> keyMap) {
        String posId = keyMap.get(KEY_POS_ID);
        LogUtil.d(TAG, "pos_id: " + posId);
        return posId;
    }

    /**
     * A null GDT error becomes INTERNAL_ERROR with a fixed note. Otherwise the category comes from
     * the int overload, which already appends the bare code, and the code is appended again
     * together with GDT's message.
     */
    public static AdError getAdError(com.qq.e.comm.util.AdError adError) {
        AdError weSdkError;
        if (adError != null) {
            weSdkError = getAdError(adError.getErrorCode());
            weSdkError.appendError(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            weSdkError = AdError.INTERNAL_ERROR();
            weSdkError.appendError("AdError Is Null");
        }
        return weSdkError;
    }

    // Maps a GDT error code to the SDK's error type
    public static AdError getAdError(int errorCode) {
        AdError weSdkError;
        // Several codes share a category: 2001, 4001 and 5006 all give INVALID_REQUEST, 5004 gives
        // NO_FILL and 4011 gives TIMEOUT, while an unlisted code such as 9999 falls to
        // INTERNAL_ERROR.
        switch (errorCode) {
            case 2001:
            case 2002:
                weSdkError = AdError.INVALID_REQUEST();
                break;
            case 3001:
            case 3003:
                weSdkError = AdError.NETWORK_ERROR();
                break;
            case 4011:
                weSdkError = AdError.TIMEOUT();
                break;
            case 4013:
            case 5009:
            case 5010:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
                weSdkError = AdError.INVALID_REQUEST();
                break;
            case 5004:
            case 5005:
                weSdkError = AdError.NO_FILL();
                break;
            case 5006:
                weSdkError = AdError.INVALID_REQUEST();
                break;
            default:
                weSdkError = AdError.INTERNAL_ERROR();
                break;
        }
        // Every path appends the original code, so the specific GDT value survives the coarser
        // category.
        weSdkError.appendError(errorCode);
        return weSdkError;
    }

    /**
     * A missing or blank value yields 0, and surrounding spaces are trimmed, so " 2 " gives 2.
     * Non-numeric text such as "abc" makes Integer.parseInt throw NumberFormatException out to the
     * caller.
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
     * Builds a new option object on each call with fixed playback settings; nothing comes from the
     * key map, so every caller gets identical video behaviour.
     */
    public static VideoOption getVideoOption() {
        return new VideoOption.Builder()
                // 自动播放策略
                .setAutoPlayPolicy(1)
                // 自动播放时，是否静音
                .setAutoPlayMuted(false)
                // 视频点击跳入详情页
                .setEnableDetailPage(true)
                // 播放过程中是否显示用户控制面板
                .setEnableUserControl(false)
                // 显示封面图片
                .setNeedCoverImage(true)
                // 显示视频播放的进度条
                .setNeedProgressBar(true)
                .build();
    }

    /**
     * A non-app ad always gets the generic view label, whatever appStatus is. For app ads the
     * status picks the label: 8 gives the install label, both 0 and 64 give the download label,
     * and an unlisted status such as 3 falls back to the open-app label.
     */
    public static String getCallToAction(boolean isAPP, int appStatus) {
        String text = "立即查看";
        if (isAPP) {
            switch (appStatus) {
                case 0:
                    text = "立即下载";
                    break;
                case 1:
                    text = "打开应用";
                    break;
                case 2:
                    text = "更新应用";
                    break;
                case 4:
                    text = "下载中...";
                    break;
                case 8:
                    text = "立即安装";
                    break;
                case 16:
                    text = "重新下载";
                    break;
                case 32:
                    text = "下载暂停";
                    break;
                case 64:
                    text = "立即下载";
                    break;
                default:
                    text = "打开应用";
                    break;
            }
        }
        return text;
    }

    /**
     * Both data overloads only unpack the GDT object into the boolean/int form. A null data
     * argument throws here, whereas reportAppDownload checks for null first.
     */
    public static String getCallToAction(NativeMediaADData data) {
        return getCallToAction(data.isAPP(), data.getAPPStatus());
    }

    public static String getCallToAction(NativeUnifiedADData data) {
        return getCallToAction(data.isAppAd(), data.getAppStatus());
    }

    /**
     * Returns null when NetworkConfigs holds no GDTGlobalAppDownloadConfig; reportAppDownload
     * accepts that null and then reports nothing.
     */
    public static GDTAppDownloadListener getGlobalAppDownloadListener() {
        GDTGlobalAppDownloadConfig config = NetworkConfigs.getGlobalNetworkConfig(GDTGlobalAppDownloadConfig.class);
        if (config != null) {
            return config.getAppDownloadListener();
        }
        return null;
    }

    /**
     * Turns one status snapshot into at most one listener call, and makes none for non-app ads or
     * a null listener. Statuses 2 and 64, which getCallToAction labels, have no case here; like 0
     * and any other unlisted value, they go to onIdle.
     */
    public static void reportAppDownload(boolean isAPP, int appStatus, String name, int progress, GDTAppDownloadListener listener) {
        if (!isAPP) {
            return;
        }
        if (listener != null) {
            switch (appStatus) {
                case 1:
                    listener.onInstalled(name);
                    break;
                case 4:
                    // Only the active-download callback receives progress; the others get just the
                    // name.
                    listener.onDownloadActive(name, progress);
                    break;
                case 8:
                    listener.onDownloadFinished(name);
                    break;
                case 16:
                    listener.onDownloadFailed(name);
                    break;
                case 32:
                    listener.onDownloadPaused(name);
                    break;
                case 0:
                default:
                    listener.onIdle(name);
                    break;
            }
        }

    }

    public static void reportAppDownload(NativeMediaADData data, GDTAppDownloadListener listener) {
        if (data == null) {
            return;
        }
        // The ad title serves as the name passed to whichever callback fires.
        reportAppDownload(data.isAPP(), data.getAPPStatus(), data.getTitle(), data.getProgress(), listener);
    }

    public static void reportAppDownload(NativeUnifiedADData data, GDTAppDownloadListener listener) {
        if (data == null) {
            return;
        }
        reportAppDownload(data.isAppAd(), data.getAppStatus(), data.getTitle(), data.getProgress(), listener);
    }

    /**
     * Tries feedlist_mode first, then native_mode, then returns 0. For example, with feedlist_mode
     * absent and native_mode " 1 ", the result is 1. Non-numeric text in whichever key is used
     * throws NumberFormatException, and the logs show the trimmed strings rather than parsed ints.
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

    /**
     * Same trim-then-parse rule as getNativeMode: an absent or blank value gives 0.
     */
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
     * Same rule for the banner key, also defaulting to 0.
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
