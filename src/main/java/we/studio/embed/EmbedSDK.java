/*
 * Provides a static, singleton entry point that configures and starts event reporting for a host
 * app. Setup runs through init, which prepares the preference store, reports an install once,
 * attaches an activity lifecycle tracker, and subscribes to ad tracker callbacks that forward ad
 * events to the event reporter. The enable methods only set static flags on the shared config.
 * Event properties go to a store that is initialized on first use with whatever context the caller
 * passes. Custom and account events are static pass-throughs to the event reporter singleton.
 */
package we.studio.embed;

import android.app.Application;
import android.content.Context;

import com.we.sdk.core.api.tracker.TrackerInfo;
import com.we.sdk.core.api.tracker.TrackerListener;
import com.we.sdk.core.api.tracker.WeSdkTracker;
import com.we.sdk.core.api.utils.LogUtil;

import embedsdk.internal.core.ActivityTracker;
import embedsdk.internal.core.SdkConfig;
import embedsdk.internal.core.EventReporter;
import embedsdk.internal.core.SdkLogger;
import embedsdk.internal.core.PrefsStore;
import embedsdk.internal.core.EventPropertyStore;

import java.util.Map;

public class EmbedSDK {
    /**
     * Shared singleton, created lazily by createInstance or getInstance and returned by the
     * chaining enable methods.
     */
    public static EmbedSDK instance;
    /**
     * Set by init through setInitialized and read back by isIsInit; nothing else in this class
     * checks it.
     */
    public static boolean initialized;

    public static void createInstance() {
        synchronized (EmbedSDK.class) {
            // The null check sits inside the class lock, so concurrent callers create at most one
            // instance.
            if (instance == null)
                instance = new EmbedSDK();
        }
    }

    public static EmbedSDK getInstance() {
        synchronized (EmbedSDK.class) {
            // Nesting the lock is harmless, because Java monitors are reentrant and createInstance
            // takes the same class lock again.
            if (instance == null)
                createInstance();
        }
        return instance;
    }

    public static void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    public static boolean isIsInit() {
        return initialized;
    }

    /**
     * Each enable method writes a static field on SdkConfig and returns the shared instance, so
     * calls can be chained after getInstance().
     */
    public EmbedSDK enableAppsFlyer(boolean isEnabled) {
        SdkConfig.appsFlyerEnabled = isEnabled;
        return instance;
    }

    public EmbedSDK enableUmeng(boolean isEnabled) {
        SdkConfig.umengEnabled = isEnabled;
        return instance;
    }

    public EmbedSDK enableDebugMode(boolean status) {
        SdkConfig.debugMode = status;
        return instance;
    }

    /**
     * The store is initialized lazily with the given context, so properties can be set or removed
     * before or without calling init.
     */
    public static void setEventProperty(Context context, String key, String value) {
        if (!EventPropertyStore.isInitialized()) {
            EventPropertyStore.init(context);
        }
        EventPropertyStore.put(key, value);
        SdkLogger.log("Embed-sdk setEventProperty: key = " + key + ", value = " + value);
    }

    /**
     * Uses the same lazy initialization as setEventProperty, so the first call that touches the
     * store decides which context it is built with.
     */
    public static void removeEventProperty(Context context, String key) {
        if (!EventPropertyStore.isInitialized()) {
            EventPropertyStore.init(context);
        }
        EventPropertyStore.remove(key);
        SdkLogger.log("Embed-sdk removeEventProperty:key = " + key);
    }

    /**
     * The context is captured by the listener below and reused for every forwarded ad event, and
     * its application context must be an Application for the lifecycle registration cast to
     * succeed.
     */
    public void init(final Context context) {
        SdkLogger.log("Embed-sdk version is 1.0.6");
        // The flag is set before any setup step, so isIsInit returns true from here on even if a
        // later step throws.
        setInitialized(true);
        // PrefsStore must be initialized before the first-install flag can be read.
        PrefsStore.init(context);
        // Report the install event only while the first-install flag is not yet set
        if(!PrefsStore.getFlag("first_install")) {
            EventReporter.getInstance().reportInstall(context);
        }
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new ActivityTracker());
        // Only a NullPointerException from listener registration is caught and logged, and any
        // other exception propagates to the caller of init.
        try {
            // Each call to init registers a new listener, alongside a new ActivityTracker
            // registered just above.
            WeSdkTracker.getInstance().registerListener(new TrackerListener() {
                @Override
                public void onAdRequest(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdRequest");
                    LogUtil.d("WeSdk", info.toString());
                    // Numeric fields (eCPM, network id, ad type) are turned into strings with
                    // String.valueOf before reporting, while the line-item and ad unit ids are
                    // passed as returned.
                    EventReporter.getInstance().reportAdRequest(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onAdLoaded(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdLoaded");
                    LogUtil.d("WeSdk", info.toString());
                    EventReporter.getInstance().reportAdLoaded(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onAdFailedToLoad(TrackerInfo info) {
                    // Failed loads are only logged and never reach the event reporter, and the
                    // same holds for video start, video completion and reward failure.
                    LogUtil.d("WeSdk", "track onAdFailedToLoad");
                    LogUtil.d("WeSdk", info.toString());
                }

                @Override
                public void onAdShown(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdShown");
                    LogUtil.d("WeSdk", info.toString());
                    EventReporter.getInstance().reportAdShown(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onAdClicked(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdClicked");
                    LogUtil.d("WeSdk", info.toString());
                    EventReporter.getInstance().reportAdClicked(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onAdClosed(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdClosed");
                    LogUtil.d("WeSdk", info.toString());
                    EventReporter.getInstance().reportAdClosed(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onVideoStarted(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onVideoStarted");
                    LogUtil.d("WeSdk", info.toString());
                }

                @Override
                public void onVideoCompleted(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onVideoCompleted");
                    LogUtil.d("WeSdk", info.toString());
                }

                @Override
                public void onAdCallShow(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onAdCallShow");
                    LogUtil.d("WeSdk", info.toString());
                    // Unlike onAdShown, this fires when a show is requested, and it is forwarded
                    // with the same five fields.
                    EventReporter.getInstance().reportAdCallShow(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onRewarded(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onRewarded");
                    LogUtil.d("WeSdk", info.toString());
                    EventReporter.getInstance().reportRewarded(context, String.valueOf(info.geteCPM()), String.valueOf(info.getNetworkId()), info.getLineitemAdUnitId(), String.valueOf(info.getAdType()), info.getAdUnitId());
                }

                @Override
                public void onRewardFailed(TrackerInfo info) {
                    LogUtil.d("WeSdk", "track onRewardFailed");
                    LogUtil.d("WeSdk", info.toString());
                }
            });

            SdkLogger.log("EmbedSDK init success!");
        } catch (NullPointerException e) {
            // On this path the success message is skipped, but the initialized flag and the
            // activity tracker set up earlier stay in place.
            SdkLogger.logError("EmbedSDK init failed!", e);
        }
    }

    /**
     * These report methods forward straight to the EventReporter singleton without checking
     * whether init has run.
     */
    public static void reportCustomEvent(Context context, String tag, Map<String, String> values) {
        EventReporter.getInstance().reportCustomEvent(context, tag, values);
    }

    public static void reportSignUpSuccess(Context context, String user_id) {
        EventReporter.getInstance().reportSignUpSuccess(context, user_id);
    }

    public static void reportSignUpFailed(Context context, String user_id, String reason) {
        EventReporter.getInstance().reportSignUpFailed(context, user_id, reason);
    }

    public static void reportLogInSuccess(Context context, String user_id) {
        EventReporter.getInstance().reportLogInSuccess(context, user_id);
    }

    public static void reportLogInFailed(Context context, String user_id, String reason) {
        EventReporter.getInstance().reportLogInFailed(context, user_id, reason);
    }

    /**
     * Logout events carry no user id, only the context and, on failure, a reason.
     */
    public static void reportLogOutSuccess(Context context) {
        EventReporter.getInstance().reportLogOutSuccess(context);
    }

    public static void reportLogOutFailed(Context context, String reason) {
        EventReporter.getInstance().reportLogOutFailed(context, reason);
    }
}
