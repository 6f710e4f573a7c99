/*
 * Reads the app and position IDs from a line item's server-extras map and turns numeric error
 * codes into AdError values for the WSSdkAds SDK. The same class also configures and starts that
 * SDK. init fills the shared WSSdkAdsConfig, registers ImageLoaderImpl as the SDK's image loader
 * and initialises the SDK. It then asks the SDK's native-ad object to request permissions, using
 * the caller's context.
 */
package com.we.sdk.mediation.helper;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;
import com.xm.sdk.ads.global.WSSdkAds;
import com.xm.sdk.ads.global.WSSdkAdsConfig;
import com.xm.sdk.ads.open.DisplayImageOptions;
import com.xm.sdk.ads.open.api.IImageLoader;

import java.util.Map;

/**
 * ZhongHui helper class which contains some constants to get data from server extras.
 */
public class ZhongHuiHelper {

    public static final String KEY_APPID = "app_id";
    public static final String KEY_POS_ID = "pos_id";

    public static final String TAG = "ZhongHuiHelper";

    /**
     * Returns null when the map has no "app_id" entry, since Map.get gives null for a missing key.
     * The value is logged before it is returned.
     */
    public static String getAppId(Map<String, String> map) {
        String appId = map.get(KEY_APPID);
        LogUtil.d(TAG, "app_id: " + appId);
        return appId;
    }

    /**
     * Like getAppId, but reads "pos_id", so an absent key gives null.
     */
    public static String getPosId(Map<String, String> map) {
        String posId = map.get(KEY_POS_ID);
        LogUtil.d(TAG, "pos_id: " + posId);
        return posId;
    }

    /**
     * Only a few listed codes pick a specific category. For example, -1002002 gives TIMEOUT and
     * -1001003 gives INVALID_REQUEST. The codes in the last group give INTERNAL_ERROR, exactly as
     * the default branch does for any unlisted code.
     */
    public static AdError getAdError(int code, String msg) {
        AdError error;
        switch (code) {

            case -1002000:
                error = AdError.NETWORK_ERROR();
                break;

            case -1002002:
                error = AdError.TIMEOUT();
                break;

            case -1004001:
            case -1001004:
            case -1001003:
            case -1001002:
            case -1001001:
            case -1001000:
                error = AdError.INVALID_REQUEST();
                break;

            case -1003000:
            case -1003001:
            case -1003002:
            case -1003003:
            case -1003004:
            case -1002001:
            case -1001005:
            case -1000000:
            default:
                error = AdError.INTERNAL_ERROR();
                break;
        }
        // The raw code and message are added to whichever category was chosen, so the SDK's
        // original detail still reaches the listener.
        error.appendError(code, msg);
        return error;
    }

    /**
     * getApplicationContext() must return an Application; any other object makes the cast throw
     * ClassCastException. The application context goes into the config and the init call, while
     * the permission request uses the context passed in.
     */
    public static void init(Context content, String appId) {
        Application application = (Application) content.getApplicationContext();

        WSSdkAdsConfig config = WSSdkAdsConfig.getInstance();
        config.setContext(application)
                .setStoreDir("ZhongHuiAds")
                .setAppId(appId);

        WSSdkAds.getInstance().registerImageLoader(new ImageLoaderImpl());
        WSSdkAds.getInstance().init(application, config);

        // request the permissions the SDK needs
        WSSdkAds.getInstance().getWsAdNative().requestPermissionIfNecessary(content);
    }

    /**
     * The constructor is private, so only the enclosing helper, in init, creates instances. Image
     * loading is handed to NativeAdLayout.loadImage.
     */
    public static class ImageLoaderImpl implements IImageLoader {

        private ImageLoaderImpl() {
        }

        @Override
        public void displayImage(Context context, String imgUrl, ImageView imageView, DisplayImageOptions options) {
            // An empty URL or a null ImageView is ignored without error. The DisplayImageOptions
            // argument is not used.
            if (!TextUtils.isEmpty(imgUrl) && imageView != null) {
                NativeAdLayout.loadImage(imgUrl, imageView);
            }
        }
    }

}
