/*
 * Bridges the Unity Ads SDK, which is given one monetization listener and one banner listener, to
 * any number of registered listeners. init installs one relay of each kind. Each SDK callback
 * reaches the matching callback method, which forwards it to every listener in the static lists
 * filled through the register methods. Registration can happen before or after init, because the
 * lists are read only when a callback arrives. The class also maps UnityAdsError values to AdError
 * categories and copies the GDPR consent flag into Unity metadata.
 */
package com.we.sdk.mediation.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnityHelper {

    public static final String TAG = "UnityHelper";

    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_PLACEMENT_ID = "placement_id";

    /**
     * Shared by all monetization registrants. Duplicates are kept, so a listener added twice is
     * called twice, and each unregister call removes only one copy.
     */
    public static ArrayList<IUnityMonetizationListener> sMonetizationListenerList = new ArrayList<>();
    /**
     * Banner counterpart of the list above; registerBannerListener only ever adds non-null
     * entries.
     */
    public static List<IUnityBannerListener> sBannerListenerList = new ArrayList<>();

    /**
     * Set only after both relays are installed, and never reset.
     */
    public static boolean mHasInit;

    public static String getGameId(Map<String, String> keyMap) {
        String gameId = keyMap.get(KEY_GAME_ID);
        LogUtil.d(TAG, "game_id: " + gameId);
        return gameId;
    }

    public static String getPlacementId(Map<String, String> keyMap) {
        String placementId = keyMap.get(KEY_PLACEMENT_ID);
        LogUtil.d(TAG, "placement_id: " + placementId);
        return placementId;
    }

    /**
     * Adds without a null check, unlike registerBannerListener.
     */
    public static void registerMonetizationListener(IUnityMonetizationListener listener) {
        sMonetizationListenerList.add(listener);
    }

    public static void unRegisterMonetizationListener(IUnityMonetizationListener listener) {
        sMonetizationListenerList.remove(listener);
    }

    /**
     * Calls listeners in registration order with no filtering by placementId, so each registered
     * listener sees events for every placement.
     */
    public static void callbackPlacementContentReady(String placementId,
                                                     PlacementContent placementContent) {
        for (IUnityMonetizationListener listener : sMonetizationListenerList) {
            listener.onPlacementContentReady(placementId, placementContent);
        }
    }

    public static void callbackPlacementContentStateChange(String placementId,
                                                           PlacementContent placementContent,
                                                           UnityMonetization.PlacementContentState previousState,
                                                           UnityMonetization.PlacementContentState newState) {
        for (IUnityMonetizationListener listener : sMonetizationListenerList) {
            listener.onPlacementContentStateChange(placementId, placementContent, previousState,
                    newState);
        }
    }

    public static void callbackUnityServicesError(UnityServices.UnityServicesError error,
                                                  String message) {
        for (IUnityMonetizationListener listener : sMonetizationListenerList) {
            listener.onUnityServicesError(error, message);
        }
    }

    public static void registerBannerListener(IUnityBannerListener listener) {
        if (listener != null) {
            sBannerListenerList.add(listener);
        }
    }

    public static void unRegisterBannerListener(IUnityBannerListener listener) {
        sBannerListenerList.remove(listener);
    }

    /**
     * Every banner callback fans out this way: each registered listener receives the event for any
     * placement.
     */
    public static void callbackUnityBannerClick(String placementId) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerClick(placementId);
        }
    }

    public static void callbackUnityBannerError(String placementId) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerError(placementId);
        }
    }

    public static void callbackUnityBannerHide(String placementId) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerHide(placementId);
        }
    }

    public static void callbackUnityBannerLoaded(String placementId, View view) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerLoaded(placementId, view);
        }
    }

    public static void callbackUnityBannerShow(String placementId) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerShow(placementId);
        }
    }

    public static void callbackUnityBannerUnloaded(String placementId) {
        for (IUnityBannerListener listener : sBannerListenerList) {
            listener.onUnityBannerUnloaded(placementId);
        }
    }

    /**
     * Returns early when already initialized or when gameId is empty; in the empty case mHasInit
     * stays false, so a later call with a game id can still proceed. The Activity is handed
     * straight to UnityMonetization.initialize.
     */
    public static synchronized void init(final Activity activity, String gameId) {
        if (mHasInit || TextUtils.isEmpty(gameId)) {
            return;
        }
        UnityMonetization.initialize(activity, gameId, new IUnityMonetizationListener() {
            @Override
            public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                callbackPlacementContentReady(placementId, placementContent);
            }

            @Override
            public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
                callbackPlacementContentStateChange(placementId, placementContent, previousState, newState);
            }

            @Override
            public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
                callbackUnityServicesError(unityServicesError, message);
            }
        });

        // The banner relay is installed here on the first successful call, and it passes each
        // event to every listener in sBannerListenerList.
        UnityBanners.setBannerListener(new IUnityBannerListener() {
            @Override
            public void onUnityBannerClick(String placementId) {
                callbackUnityBannerClick(placementId);
            }

            @Override
            public void onUnityBannerError(String s) {
                callbackUnityBannerError(s);
            }

            @Override
            public void onUnityBannerHide(String placementId) {
                callbackUnityBannerHide(placementId);
            }

            @Override
            public void onUnityBannerLoaded(String placementId, View view) {
                callbackUnityBannerLoaded(placementId, view);
            }

            @Override
            public void onUnityBannerShow(String placementId) {
                callbackUnityBannerShow(placementId);
            }

            @Override
            public void onUnityBannerUnloaded(String placementId) {
                callbackUnityBannerUnloaded(placementId);
            }
        });

        mHasInit = true;
    }

    public static AdError getAdError(UnityAds.UnityAdsError unityAdsError) {
        AdError weSdkError;
        if (unityAdsError != null) {
            // INITIALIZE_FAILED, INVALID_ARGUMENT, INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED and
            // DEVICE_ID_ERROR give INVALID_REQUEST; every other value gives INTERNAL_ERROR.
            switch (unityAdsError) {
                case INITIALIZE_FAILED:
                case INVALID_ARGUMENT:
                case INIT_SANITY_CHECK_FAIL:
                case AD_BLOCKER_DETECTED:
                case DEVICE_ID_ERROR:
                    weSdkError = AdError.INVALID_REQUEST();
                    break;
                default:
                    weSdkError = AdError.INTERNAL_ERROR();
                    break;
            }
            // The enum name is appended, so DEVICE_ID_ERROR yields INVALID_REQUEST carrying the
            // text "DEVICE_ID_ERROR".
            weSdkError.appendError(unityAdsError.name());
        } else {
            weSdkError = AdError.INTERNAL_ERROR();
            weSdkError.appendError("Unity AdError Is Null");
        }
        return weSdkError;
    }

    /**
     * Writes the SDK-wide consent flag to Unity metadata under gdpr.consent and commits it. Any
     * Exception or Error is printed and swallowed, so callers get no failure signal.
     */
    public static void setGdprConsent(Context context) {
        try {
            MetaData gdprMetaData = new MetaData(context);
            gdprMetaData.set("gdpr.consent", WeSdk.getDefault().isGdprConsent());
            gdprMetaData.commit();
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
