/*
 * Sets up the whole app at process start: it records first-launch data, registers activity
 * lifecycle and screen broadcast listeners, then starts a fixed chain of SDKs for crash reporting
 * and upgrades, attribution, analytics, ads, feedback, a keep-alive service, WeChat, push, step
 * tracking and CloudMatch. The static instance and wxApi fields are filled in during onCreate and
 * initWechat, so the static getters return null before those run. A count of started activities
 * turns per-activity start and stop callbacks into foreground and background events, which refresh
 * the session, report retention and report foreground time. A nested tracker times each activity
 * and reports how long specific ad activities stayed visible.
 */
package com.lorveno.walk.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.gdt.action.GDTAction;
import com.step.by.step.gold.app.R;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.stat.StatConfig;
import com.walkfun.cloudmatch.CloudMatch;
import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.WeSdkConfiguration;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.mediation.networkconfig.TikTokDrawFeedListConfig;
import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.receiver.ScreenReceiver;
import com.lorveno.walk.app.utils.DailyStepUtil;

import modules.feedback.sdk.api.core.init.FeedbackInitializer;
import modules.keepalive.service.KeepAliveManager;
import modules.keepalive.service.config.KeepAliveCallback;
import modules.keepalive.service.config.NotificationConfig;
import app.channel.ChannelConfig;
import app.analytics.AnalyticsManager;
import app.analytics.AppUsageTracker;
import app.analytics.EmbedTracker;
import app.analytics.TalkingDataTracker;
import app.util.AppContext;
import app.util.DateUtil;
import app.util.DateUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class App extends Application {

    /**
     * 应用实例
     */
    public static App instance;

    /**
     * 调用微信开放平台提供 SDK API
     */
    public static IWXAPI wxApi;

    /**
     * Wall-clock time in ms when the app last came to the foreground; written by
     * trackActivityStart and read by reportSessionDuration.
     */
    public long foregroundStartTime = 0L;

    /**
     * Number of activities between onActivityStarted and onActivityStopped, where 0 means none is
     * visible. During a screen switch the next activity starts before the previous one stops, so
     * the count stays above zero: A started (1), B started (2), A stopped (1).
     */
    public int activityCount = 0;
    public ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            // Only the 0 to 1 step counts as entering the foreground, so the check comes before
            // the increment.
            if (activityCount == 0) {
                trackActivityStart(activity);
            }
            activityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Decrementing first lets the last visible activity bring the count to 0 and end the
            // foreground session.
            activityCount--;
            if (activityCount == 0) {
                reportSessionDuration();
            }
        }

        // 只是为了满足接口要求，其他空实现
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    };

    /**
     * 获取应用实例。
     *
     * @return app 应用实例
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * 获取调用微信开放平台提供 SDK API
     */
    public static IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Returns the same field as getInstance; both are null until onCreate has assigned it.
     */
    public static App getApplicationInstance() {
        return instance;
    }

    /**
     * Returns the same field as getWxApi; both are null until initWechat has run.
     */
    public static IWXAPI getWxApiInstance() {
        return wxApi;
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load on
     * platforms without built-in multidex support.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public final void initAliFeedback() {
        FeedbackInitializer.init(this, getString(R.string.ali_feedback_app_key),
                getString(R.string.ali_feedback_app_secret));
    }

    /**
     * Starts KeepAliveManager in ROGUE mode with a notification built from the app name, a fixed
     * text and the launcher icon; the notification click handler and both start and stop callbacks
     * do nothing.
     */
    public final void initStatSdk() {
        NotificationConfig statConfig = new NotificationConfig(
                getString(com.qq.e.R.string.app_name),
                "实时计步",
                R.mipmap.ic_launcher,
                (context, intent) -> {});
        KeepAliveManager.start(this, KeepAliveManager.Mode.ROGUE, statConfig, new KeepAliveCallback() {
            @Override
            public void onStop() {}

            @Override
            public void onStart() {}
        });
    }

    public final void initDataCollection() {
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance(this);
        analyticsManager.initSdks();
        EmbedTracker.enableUmengAndAppsFlyer();
    }

    public final void initGdtAction() {
        // Reads the current channel item, so ChannelConfig.init in onCreate must have run first;
        // GDTAction starts only when that item enables it.
        if (ChannelConfig.getCurrentItem().enableDmpAction) {
            /*
             * 初始化SDK
             */
            GDTAction.init(this, ChannelConfig.getCurrentItem().dmpSetId,
                    ChannelConfig.getCurrentItem().dmpSecret);
        }

    }

    public final void initWechat() {
        final String wechatAppId = getString(R.string.wx_appid);
        // The API object is kept in the static field so getWxApi and the refresh receiver below
        // can reach it.
        wxApi = WXAPIFactory.createWXAPI(this, wechatAppId, true);
        // 将该app注册到微信
        wxApi.registerApp(wechatAppId);
        // Registers the same app id again each time WeChat sends its refresh broadcast; the
        // anonymous receiver is not kept anywhere, so it stays registered for the life of the
        // process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getWxApi().registerApp(wechatAppId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public final void initXgPush() {
        // The registration result is only logged, and a failure does not stop the rest of
        // initSdks.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("MessageReceiver", "注册成功，设备token为：" + data);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("MessageReceiver", "注册失败，错误码：" + errCode + ",错误信息："
                        + msg);
            }
        });

        // Both the push account and the push tag are set to the current channel name.
        XGPushManager.bindAccount(getApplicationContext(), ChannelConfig.currentChannel);
        XGPushManager.setTag(this, ChannelConfig.currentChannel);
    }

    /**
     * Sends a retention event once, the first time the number of days since the first launch is at
     * least 1. For example, if DateUtil reports 3 days, the flag is set and retention_report goes
     * out with day "3"; later launches send nothing because the flag is already true.
     */
    public final void reportRetention() {
        try {
            // The third argument is one day in ms (24 * 60 * 60 * 1000 = 86,400,000). Any
            // exception from the date or tracking calls is caught below, and no event is sent.
            int interval = (int) DateUtil.getDaysBetween(DateUtil.getCurrentDate(),
                    PreferenceUtils.getString("sp_first_launched_time", ""), 24 * 60 * 60 * 1000);
            if (interval >= 1 && !PreferenceUtils.getBoolean("sp_retention_reported", false)) {
                // The flag is saved before the event is sent, so if tracking throws, the report is
                // not tried again.
                PreferenceUtils.putBoolean("sp_retention_reported", true);
                Map<String, String> params = new HashMap<>();
                params.put("day", interval + "");
                AnalyticsManager.getInstance(this).trackEventWithMap("retention_report", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the SDK callbacks and static getters used later in onCreate can reach
        // the application.
        instance = this;
        // Loaded before initSdks because several init methods read ChannelConfig.currentChannel or
        // getCurrentItem.
        ChannelConfig.init(this);
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicy.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            vmPolicy.detectFileUriExposure();
        }
        PreferenceUtils.getBoolean("sp_first_launch", true);
        PreferenceUtils.putBoolean("sp_first_launch", false);
        // The first-launch date is written only when none is stored yet, so it keeps the very
        // first launch; reportRetention measures from it.
        if (StringUtils.isEmpty(PreferenceUtils.getString("sp_first_launched_time", ""))) {
            PreferenceUtils.putString("sp_first_launched_time", DateUtil.getCurrentDate());
        }

        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Runs separately from lifecycleCallbacks and keeps its own per-activity timestamps.
        registerActivityLifecycleCallbacks(new ActivityDurationTracker());
        initSdks();
        // ScreenReceiver gets screen on, screen off and unlock broadcasts; screen on and off reach
        // only receivers registered at runtime like this one.
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(new ScreenReceiver(), screenFilter);
    }

    /**
     * Each activity's start time is kept separately, so a duration runs from that activity's own
     * start. startTime still holds the most recent start of any activity.
     */
    public static class ActivityDurationTracker implements ActivityLifecycleCallbacks {
        /**
         * Start time of the most recently started activity, used when a stopped activity has no
         * entry in startTimes.
         */
        public long startTime = 0L; // 记录进入时的时间
        /**
         * Keyed by activity instance. Each entry is removed on stop, so an activity that starts
         * and stops repeatedly gets a new duration each time.
         */
        private final Map<Activity, Long> startTimes = new HashMap<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {
            startTime = System.currentTimeMillis(); // 记录启动时间
            startTimes.put(activity, startTime);
        }

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {

            try {
                // 这里表示页面完全不可见了，我们在此记录停留时长
                String pageName = activity.getClass().getName();
                // remove returns null when this activity's start was not recorded, and the shared
                // startTime is used instead.
                Long activityStart = startTimes.remove(activity);
                long duration = System.currentTimeMillis() - (activityStart != null ? activityStart : startTime);
                // duration 单位为毫秒，如果想看秒，除以 1000
                String timedestiantion;
                // Up to one minute inclusive, the time is reported in whole seconds; above that,
                // in whole minutes, rounded down. For example, 45,000 ms gives "45秒", 60,000 ms
                // gives "60秒", and 150,000 ms gives 150 s, which becomes "2分".
                if (duration <= 60000) {
                    timedestiantion = (duration / 1000) + "秒";
                } else {
                    timedestiantion = ((duration / 1000) / 60) + "分";
                }
                Map<String, String> _timemap = new HashMap<>();
                _timemap.put("time", timedestiantion);

                // Only these five ad activity class names are reported, each under its own event
                // name with the class name added; other activities are timed but nothing is sent.
                if (pageName.equals("com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity")) {//头条
                    _timemap.put("className", "com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity");
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getApplicationInstance());
                    analyticsManager.trackEventWithMap("toutiao_msg_ad_show_time", _timemap);
                } else if (pageName.equals("com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity")) {//头条
                    _timemap.put("className", "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity");
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getApplicationInstance());
                    analyticsManager.trackEventWithMap("toutiao_award_video_show_time", _timemap);
                } else if (pageName.equals("com.qq.e.ads.ADActivity")) {//腾讯
                    _timemap.put("className", "com.qq.e.ads.ADActivity");
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getApplicationInstance());
                    analyticsManager.trackEventWithMap("tx_msg_ad_show_time", _timemap);
                } else if (pageName.equals("com.qq.e.ads.PortraitADActivity")) {
                    //腾讯
                    _timemap.put("className", "com.qq.e.ads.PortraitADActivity");
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getApplicationInstance());
                    analyticsManager.trackEventWithMap("tx_award_video_ad_show_time", _timemap);
                } else if (pageName.equals("com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity")) {//头条全屏视频
                    _timemap.put("className", "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity");
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getApplicationInstance());
                    analyticsManager.trackEventWithMap("toutiao_full_screen_video_time", _timemap);
                }

            } catch (Exception e) {
                // The exception is caught so the lifecycle dispatch and other registered callbacks
                // keep running.
                e.printStackTrace();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public final void initSdks() {
        StatService.autoTrace(this);
        // Bugly starts with the app id from resources. The Beta fields then turn on automatic
        // upgrade checks every 10 * 60 * 1000 = 600,000 ms, allow automatic download on 4G, and
        // show the upgrade prompt only on MainActivity.
        Bugly.init(getApplicationContext(), getString(R.string.bugly_app_id), false);
        Beta.autoCheckUpgrade = true;
        Beta.autoDownloadOn4g = true;
        Beta.upgradeCheckPeriod = 10 * 60 * 1000;
        Beta.canShowUpgradeActs.add(MainActivity.class);

        // The AppsFlyer listener set up here writes into AnalyticsManager and TalkingDataTracker;
        // initDataCollection follows on the next line.
        initAppsFlyer();
        initDataCollection();
        StatConfig.setDebugEnable(true);
        com.tencent.stat.StatService.registerActivityLifecycleCallbacks(this);

        initAdSdks();
        initAliFeedback();
        initStatSdk();
        initWechat();
        initGdtAction();

        initXgPush();
        // Step counting starts on every process start, since onCreate calls initSdks each time.
        DailyStepUtil.getInstance(this).startStepTracking();
        DateUtils.refreshSession();
        // CloudMatch gets the current channel and an alias from resources, so it also depends on
        // ChannelConfig.init having run.
        CloudMatch.get().init(this, ChannelConfig.currentChannel, getString(R.string.cloud_match_alias));
    }

    public final void initAdSdks() {
        try {
            // A failure here is caught and printed, so the WeSdk setup and the rest of initSdks
            // still run.
            TTAdSdk.init(this, new TTAdConfig.Builder()
                    .appId(getString(R.string.tt_app_id))
                    .useTextureView(true)
                    .appName(AppContext.getAppName(this))
                    .allowShowNotify(false)
                    .allowShowPageWhenScreenLock(true)
                    .debug(false)
                    .directDownloadNetworkType(1, 2, 3, 4, 5)
                    .supportMultiProcess(false)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Consent is set on the default WeSdk before initialize, and the global network configs
        // are set after it.
        WeSdk.getDefault().setGdprConsent(true);
        WeSdkConfiguration configuration = new WeSdkConfiguration.Builder(this)
                .appId(getString(R.string.wesdk_app_id))
                .build();
        WeSdk.getDefault().initialize(this, configuration);
        WeSdk.setLogEnable(false);

        // Builds a draw-feed config that allows video playback to be interrupted, then sets it as
        // the default WeSdk's global network configs.
        TikTokDrawFeedListConfig tiktokConfig = TikTokDrawFeedListConfig.Builder()
                .setCanInterruptVideoPlay(true)
                .build();
        WeSdk.getDefault().setGlobalNetworkConfigs(NetworkConfigs.Builder().addConfig(tiktokConfig).build());
    }

    public final void initAppsFlyer() {
        if (TextUtils.isEmpty("YOUR_APPSFLYER_DEV_KEY")) {
            return;
        }
        // For each of af_status and media_source: if the value is non-empty, it is lowercased and
        // an attribution event is sent only when it differs from the value stored in preferences.
        // The TalkingData global property is set whenever the value is non-empty. For example,
        // "Organic" becomes "organic"; if "organic" is already stored, no event is sent but the
        // property is still set.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {
                if (map != null) {
                    String af_status = null;
                    if (map.containsKey("af_status")) {
                        af_status = map.get("af_status");
                    }
                    String media_source = null;
                    if (map.containsKey("media_source")) {
                        media_source = map.get("media_source");
                    }
                    if (!TextUtils.isEmpty(af_status)) {
                        af_status = af_status.toLowerCase(Locale.getDefault());
                        // A null stored value never equals the lowercased status, so the first
                        // non-empty status is always stored and reported.
                        if (!af_status.equals(PreferenceUtils.getString("sp_af_status", null))) {
                            PreferenceUtils.putString("sp_af_status", af_status);
                            AnalyticsManager.getInstance(App.getInstance())
                                    .trackEventWithEntryPoint("af_status", "af_attribution", af_status);
                        }
                        TalkingDataTracker.setGlobalProperty("afStatus", af_status);
                    }

                    if (!TextUtils.isEmpty(media_source)) {
                        media_source = media_source.toLowerCase(Locale.getDefault());
                        if (!media_source.equals(PreferenceUtils.getString("sp_media_source", null))) {
                            PreferenceUtils.putString("sp_media_source", media_source);
                            AnalyticsManager.getInstance(App.getInstance())
                                    .trackEventWithEntryPoint("af_media_source", "af_attribution", media_source);
                        }
                        TalkingDataTracker.setGlobalProperty("mediaSource", media_source);
                    }
                }
            }

            // Conversion failures and app-open attribution are ignored; only install conversion
            // data is used.
            @Override
            public void onInstallConversionFailure(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String s) {

            }
        };
        // The listener is passed to init before startTracking, so conversion data received after
        // startTracking goes to it.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    /**
     * Runs when the app enters the foreground: it refreshes the session, may send the one-time
     * retention report, and then records the start time used by reportSessionDuration.
     */
    public final void trackActivityStart(Activity activity) {
        DateUtils.refreshSession();
        reportRetention();
        foregroundStartTime = System.currentTimeMillis();
    }

    /**
     * Reports foreground time as now minus foregroundStartTime. For example, a start at 1,000,000
     * ms and a last stop at 1,090,000 ms reports 90,000.
     */
    public final void reportSessionDuration() {
        DateUtils.refreshSession();
        AppUsageTracker.reportUsage(System.currentTimeMillis() - foregroundStartTime);
    }
}
