/*
 * Manages rewarded-video ads per ad unit. A static registry hands out one manager per unit, and
 * each manager keeps a pool of loaders still loading and a pool of loaded ones. loadIfNecessary
 * first defers to a shared high-value loader, then reuses a ready or in-flight loader, and only
 * otherwise starts a new RewardedLoader; in that last case it also warms the default (backup) unit
 * and nudges the high-value retry loop. tryDisplay follows the same order: the high-value video,
 * then this unit's ready pool, then the backup unit. RewardedLoader wraps one SDK ad, fans its
 * load result out to one-shot callbacks, and records analytics events and per-network display
 * counts in preferences.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.model.Network;
import com.lorveno.walk.app.App;

import app.analytics.AnalyticsManager;
import app.config.DefaultValues;
import app.util.DateUtil;
import app.util.Delayer;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class RewardVideoManager {
    /**
     * Registry keyed by ad unit id. getManager fills it lazily, so each unit id maps to a single
     * manager for as long as the process lives.
     */
    public static HashMap<String, RewardVideoManager> managers = new HashMap<>();


    /**
     * Loader handed to show by tryDisplay. It is set once show has been started and cleared when
     * that ad reports closed.
     */
    public RewardedLoader currentLoader = null;
    /**
     * The default manager serves the backup unit id. Other managers fall back to its video when
     * backup video is enabled.
     */
    public static RewardVideoManager getDefaultManager() {
        return getManager(DefaultValues.backupRewardUnitId);
    }

    /**
     * The reset is keyed on a stored date string that defaults to an epoch date, so the first call
     * ever always resets. When the stored day differs from today's formatted date, it stores today
     * and zeroes today's overall counter. It also zeroes each per-network today counter that
     * already exists, and it leaves lifetime counters untouched.
     */
    public static void resetDailyStatsIfNeeded() {
        String today = DateUtil.format(DateUtil.today(), DateUtil.DATE_FORMAT);
        String lastUpdateDay = PreferenceUtils.getString("reward_video_stat_day", "1970-01-01");
        if(!StringUtils.isEqual(lastUpdateDay, today)){
            PreferenceUtils.putString("reward_video_stat_day", today);
            PreferenceUtils.putInt("reward_video_stat_today_display_count", 0);
            // Only networks listed in the static networks array are visited. A per-network key is
            // reset only if present and is never created here.
            for(Network network:networks) {
                String statKey = "reward_video_stat_today_display_count"+"_"+network.getNetworkName();
                if(PreferenceUtils.contains(statKey)) {
                    PreferenceUtils.putInt(statKey, 0);
                }
            }
        }

    }

    /**
     * Called from RewardedLoader.show with the network of the line item about to play. It resets
     * first, so the first count on a new day starts from zero. It then bumps four counters:
     * lifetime total, today's total, and both counters for this network, suffixed with the network
     * name. For example, the first show of the day on a network named X leaves
     * "reward_video_stat_today_display_count_X" at 1.
     */
    public static void countDisplay(Network network) {
        resetDailyStatsIfNeeded();
        PreferenceUtils.putInt("reward_video_stat_display_count", PreferenceUtils.getInt("reward_video_stat_display_count", 0)+1);
        PreferenceUtils.putInt("reward_video_stat_today_display_count", PreferenceUtils.getInt("reward_video_stat_today_display_count", 0)+1);
        String statKey = "reward_video_stat_display_count"+"_"+network.getNetworkName();
        PreferenceUtils.putInt(statKey, PreferenceUtils.getInt(statKey, 0)+1);
        statKey = "reward_video_stat_today_display_count"+"_"+network.getNetworkName();
        PreferenceUtils.putInt(statKey, PreferenceUtils.getInt(statKey, 0)+1);
    }

    /**
     * Lazily creates and caches a manager, so repeated calls with the same id return the same
     * instance and share its pools.
     */
    public static RewardVideoManager getManager(String adUnitId) {
        RewardVideoManager manager = managers.get(adUnitId);
        if(manager == null) {
            manager = new RewardVideoManager(adUnitId);
            managers.put(adUnitId, manager);
        }
        return manager;
    }

    /**
     * Records that a scene wanted a rewarded video. Any Exception thrown by analytics is printed
     * and swallowed, so callers continue unaffected.
     */
    public static void reportNeedUse(String scene) {
        try {
            HashMap<String, String> paras = new HashMap<>();
            paras.put("scene", scene);
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("reward_video_need_use", paras);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Companion event recording that a video was ready when the scene used it. Exceptions are
     * swallowed the same way.
     */
    public static void reportReadyWhenUse(String scene) {
        try {
            HashMap<String, String> paras = new HashMap<>();
            paras.put("scene", scene);
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("reward_video_ready_when_use", paras);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loaded loaders waiting to be shown. Entries can go stale (isReady turns false), so
     * loadIfNecessary prunes them and tryDisplay rechecks the head.
     */
    public ArrayList<RewardedLoader> readyPool = new ArrayList<>();
    public ArrayList<RewardedLoader> loadingPool = new ArrayList<>();
    /**
     * These limits are static, so they apply to every manager: one ready and one loading loader
     * per unit.
     */
    public static int readyLimit = 1;
    public static int loadingLimit = 1;
    public String adUnitId;

    public RewardVideoManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Overload without a callback, used only to top up the pools.
     */
    public void loadIfNecessary(Activity context, AdScene scene) {
        Log.d("RVManager-WeSdk", "loadIfNecessary for adunit " + adUnitId);
        loadIfNecessary(context, scene, null);
    }

    /**
     * Takes the backup-video switch from cloud config.
     */
    public void loadIfNecessary(Activity context, AdScene scene, PendingCallback callback){
       loadIfNecessary(context, scene, CloudConfig.getInstance().isBackupRewardVideoEnabled(), callback);
    }

    /**
     * Order of checks: (1) if the placement is allowed and the high-value loader is ready, run the
     * callback now; (2) prune stale ready loaders, and if readyLimit remain, run the callback now;
     * (3) if a load is in flight, attach to the first one; (4) otherwise start a new loader. Steps
     * 1 to 3 return early, so backup warming and high-value loading happen only in step 4. In
     * steps 3 and 4 the callback fires from the load result or the 3-second backup check,
     * whichever comes first.
     */
    public void loadIfNecessary(Activity context, AdScene scene, boolean enableBackupVideo, PendingCallback callback) {
        Log.d("RVManager-WeSdk", "loadIfNecessary with callback for adunit " + adUnitId);
        if(CloudConfig.getInstance().isPlacementAllowed(adUnitId) && HighValueManager.getInstance().hasReadyVideo()) {
            Log.d("RVManager-WeSdk", "find a ready item in HighValueVideoLoader");
            if(callback != null) {
                callback.onRun();
            }
            return;
        }

        // Walks backwards so each removal does not shift indexes that are still to be visited.
        for(int i = readyPool.size() - 1; i >= 0; i--) {
            if(!readyPool.get(i).isReady()) {
                readyPool.remove(i);
            }
        }
        if(readyPool.size() >= readyLimit) {
            Log.d("RVManager-WeSdk", "find a ready item in video pool when load, size "+ readyPool.size());
            if(callback != null) {
                callback.onRun();
            }
            return;
        }

        if(loadingPool.size() >= loadingLimit) {
            Log.d("RVManager-WeSdk", "find a loading item in pool, size " + loadingPool.size() + " for unit "+adUnitId);
            RewardedLoader inflight = loadingPool.get(0);
            // The callback removes itself from the loader, then runs the caller's callback only on
            // success. A failed load leaves the caller unnotified unless the backup timer fires.
            inflight.addLoadCallback(new RewardedLoader.LoadResultCallback() {
                @Override
                public void onLoadResult(boolean success) {
                    inflight.removeLoadCallback(this);
                    if(success && callback != null && !PendingCallback.isCalled(callback)) {
                        callback.onRun();
                        PendingCallback.setCalled(callback, true);
                    }
                }
            });
            // After 3000 ms, a ready video on the default manager is enough to run the callback,
            // even if the in-flight load has not finished. The called flag stops a later load
            // success from running it a second time.
            if(enableBackupVideo && callback != null) {
                Delayer.postDelayed(() -> {
                    if(RewardVideoManager.getDefaultManager().hasReadyVideo() ) {
                        Log.d("RVManager-WeSdk", "Use backup video when load after 3s when load 1");
                        if(callback != null && !PendingCallback.isCalled(callback)) {
                            callback.onRun();
                            PendingCallback.setCalled(callback, true);
                        }
                    }
                }, 3000);

            }
            return;
        }

        // The loader joins loadingPool before loading starts, so a later call in the meantime hits
        // the loadingLimit check instead of starting another.
        RewardedLoader loader = new RewardedLoader(context, scene);
        loadingPool.add(loader);
        Log.d("RVManager-WeSdk", "start a new loading into pool, size "+readyPool.size() +" for unit "+adUnitId);
        // Moves the loader from loadingPool to readyPool on success, or drops it on failure.
        // RewardedLoader.onAdLoaded calls this listener before the result callbacks, so the loader
        // is already in readyPool when the caller's callback runs.
        loader.setLoadListener(new RewardedLoader.LoadListener() {
            @Override
            public void onLoaded(RewardedLoader loader) {
                loadingPool.remove(loader);
                readyPool.add(loader);
                Log.d("RVManager-WeSdk", "Video loading result, put it into ready pool for " + adUnitId);
            }

            @Override
            public void onLoadFailed(RewardedLoader loader) {
                loadingPool.remove(loader);
                Log.d("RVManager-WeSdk", "Video loading failed, remove it from loading pool for " + adUnitId);
            }
        });

        loader.loadAd(adUnitId);
        // One-shot result callback that unregisters itself, mirroring the in-flight case.
        loader.addLoadCallback(new RewardedLoader.LoadResultCallback(){
            @Override
            public void onLoadResult(boolean success) {
                loader.removeLoadCallback(this);
                if(success && callback != null && !PendingCallback.isCalled(callback)) {
                    callback.onRun();
                    PendingCallback.setCalled(callback, true);
                }
            }
        });
        // Same 3-second backup check as the in-flight branch, guarded by the same called flag.
        if(enableBackupVideo && callback != null) {
            Delayer.postDelayed(() -> {
                if(RewardVideoManager.getDefaultManager().hasReadyVideo() ) {
                    Log.d("RVManager-WeSdk", "Use backup video when load after 3s when load 2");
                    if(callback != null && !PendingCallback.isCalled(callback)) {
                        callback.onRun();
                        PendingCallback.setCalled(callback, true);
                    }
                }
            }, 3000);
        }
        // Warms the backup unit with backup disabled and no callback. With backup disabled, that
        // nested call does not warm the backup unit again.
        if(enableBackupVideo) {
            getDefaultManager().loadIfNecessary(context, AdScene.BackUp, false, null);
        }

        // Each fresh load also nudges the high-value loop. That call does nothing when prefetch is
        // off or when the high-value loader is ready, loading, or waiting to retry.
        HighValueManager.getInstance().loadUntilDone(context);
    }

    /**
     * Takes the backup-video switch from cloud config.
     */
    public boolean tryDisplay(Activity context, DisplayCallback displayCallback) {
        return tryDisplay(context, CloudConfig.getInstance().isBackupRewardVideoEnabled(),displayCallback);
    }

    /**
     * Returns true when a video was handed off for display. It tries the high-value video first
     * (if the placement is allowed), then the head of this unit's ready pool, then, with backup
     * enabled, the default manager's video, after which it reloads the backup unit. It returns
     * false only when none of these applies. The head is removed before its readiness check, so a
     * stale head is discarded either way.
     */
    public boolean tryDisplay(Activity context, boolean enableBackupVideo, DisplayCallback displayCallback) {
        if(CloudConfig.getInstance().isPlacementAllowed(adUnitId) && HighValueManager.getInstance().tryDisplay(context, displayCallback))
            return true;
        if(readyPool.size() <=0) {
            Log.d("RVManager-WeSdk", "Try display video, no ready video found 1... for " + adUnitId);
            if(enableBackupVideo && RewardVideoManager.getDefaultManager().hasReadyVideo()) {
                Log.d("RVManager-WeSdk", "found a backup video, display it, and loading next....");

                // Passes false so the default manager does not fall back to itself. Its return
                // value is not used, because hasReadyVideo was just checked.
                getDefaultManager().tryDisplay(context,false, displayCallback);
                getDefaultManager().loadIfNecessary(context, AdScene.BackUp, false, null);
                return true;
            } else {

                return false;
            }
        }

        RewardedLoader loader = readyPool.remove(0);
        if(!loader.isReady()){
            Log.d("RVManager-WeSdk", "Try display video, no ready video found 2... for " + adUnitId);
            if(enableBackupVideo && RewardVideoManager.getDefaultManager().hasReadyVideo()) {
                Log.d("RVManager-WeSdk", "found a backup video, display it, and loading next....");
                getDefaultManager().tryDisplay(context, false, displayCallback);
                getDefaultManager().loadIfNecessary(context, AdScene.BackUp, false, null);
                return true;
            } else {
                return false;
            }
        }

        // Show events are forwarded to displayCallback when it is non-null. Closing also releases
        // currentLoader.
        loader.show(context, new RewardedLoader.ShowCallback() {
            @Override
            public void onClosed(RewardedLoader loader) {
                if(displayCallback != null) {
                    displayCallback.onClosed();
                }
                Log.d("RVManager-WeSdk", "clean the global loader holder" + currentLoader);
                currentLoader = null;

            }

            @Override
            public void onFailed(RewardedLoader loader) {
                if(displayCallback != null) {
                    displayCallback.onFailed();
                }
            }

            @Override
            public void onShown(RewardedLoader loader) {
                if(displayCallback != null) {
                    displayCallback.onShown();
                }
            }
        });
        // Set after show returns, so it refers to the loader whose ad is on screen until onClosed
        // clears it.
        this.currentLoader = loader;
        Log.d("RVManager-WeSdk", "Try display video, find ready video... for " + adUnitId );
        return true;
    }

    /**
     * Checks only the head of the ready pool, so a stale head makes this false even if a later
     * entry is ready.
     */
    public boolean hasReadyVideo() {
        if(readyPool.size() <=0) {
            return false;
        } else {
            RewardedLoader loader = readyPool.get(0);
            if(!loader.isReady()){
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Wraps one SDK rewarded ad and acts as its listener. The load outcome goes first to a single
     * LoadListener (pool bookkeeping) and then to a list of one-shot LoadResultCallbacks, drained
     * as they run. Show events go to the ShowCallback stored by show. Each lifecycle step also
     * records an analytics event tagged with the scene label.
     */
    public static class RewardedLoader implements RewardedVideoAdListener {

        /**
         * Network of the line item picked in show. It is null until then and is reported as "null"
         * in analytics.
         */
        public String networkName;

        public interface LoadListener{
            void onLoaded(RewardedLoader loader);
            void onLoadFailed(RewardedLoader loader);
        }

        public interface LoadResultCallback{
            void onLoadResult(boolean success);
        }

        public interface ShowCallback{
            void onShown(RewardedLoader loader);
            void onClosed(RewardedLoader loader);
            void onFailed(RewardedLoader loader);
        }

        public LoadListener loadListener;
        public ShowCallback showCallback;
        /**
         * Result callbacks for the next load outcome. Both outcome handlers empty this list.
         */
        public ArrayList<LoadResultCallback> loadCallbacks = new ArrayList<>();
        public RewardedVideoAd rewardVideoAd;
        public String unitId;
        /**
         * Set in show from cloud config for this unit. It turns on the playback toasts.
         */
        public boolean highValue = false;
        public AdScene scene;

        /**
         * The loader registers itself as the ad's listener here. Its unit id is assigned later by
         * loadAd.
         */
        public RewardedLoader(Context context, AdScene scene) {
            rewardVideoAd = new RewardedVideoAd(context);
            rewardVideoAd.setAdListener(this);
            this.scene = scene;
        }

        @Override
        public void onRewardFailed() {

        }

        public void setLoadListener(LoadListener loadListener) {
            this.loadListener = loadListener;
        }

        public void removeLoadCallback(LoadResultCallback loadCallback) {
            loadCallbacks.remove(loadCallback);
        }

        @Override
        public void onAdClicked() {
            try {
                HashMap<String, String> paras = new HashMap<>();
                paras.put("scene", scene.getLabel());
                paras.put("network", StringUtils.isEmpty(networkName) ? "null" : networkName);
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_rewardvideo_click", paras);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
            if(showCallback != null) {
                showCallback.onClosed(this);
            }
        }

        /**
         * Callbacks are drained with false before the LoadListener runs, so callers hear of the
         * failure while the loader is still in loadingPool. Each callback is removed before it
         * runs, so callbacks that also remove themselves do not disturb the loop. The event
         * carries the error code and message, and analytics errors are swallowed.
         */
        @Override
        public void onAdFailedToLoad(AdError e) {
            Log.w("RVManager-WeSdk", "onAdFailedToLoad with error: "+e.getMessage());
            while (loadCallbacks.size() > 0) {
                LoadResultCallback callback = loadCallbacks.remove(0);
                callback.onLoadResult(false);
            }

            try {
                HashMap<String, String> paras = new HashMap<>();
                paras.put("scene", scene.getLabel());
                paras.put("code", e.getCode() + "");
                paras.put("msg", e.getMessage() + "");
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_rewardvideo_load_failed", paras);
            }catch (Exception exception) {
                exception.printStackTrace();

            }

            if(loadListener != null) {
                loadListener.onLoadFailed(this);
            }
        }

        /**
         * Runs the LoadListener before the callbacks, the reverse of the failure path, so pool
         * state is updated before callers react.
         */
        @Override
        public void onAdLoaded() {
            if(loadListener != null) {
                loadListener.onLoaded(this);
            }

            while (loadCallbacks.size() > 0) {
                LoadResultCallback callback = loadCallbacks.remove(0);
                callback.onLoadResult(true);
            }

            try {
                HashMap<String, String> paras = new HashMap<>();
                paras.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_rewardvideo_load_success", paras);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards to the show callback, then logs a show event. The network name was already set
         * by show.
         */
        @Override
        public void onAdShown() {
            if(showCallback != null) {
                showCallback.onShown(this);
            }

            try {
                HashMap<String, String> paras = new HashMap<>();
                paras.put("scene", scene.getLabel());
                paras.put("network", StringUtils.isEmpty(networkName) ? "null" : networkName);
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_rewardvideo_show", paras);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRewarded(RewardedVideoAd.RewardItem item) {

        }

        public void addLoadCallback(LoadResultCallback loadCallback) {
            this.loadCallbacks.add(loadCallback);
        }

        /**
         * Assigns the unit to the SDK ad and requests a load. It then stores the unit id, which
         * show uses for the high-value lookup, and logs a load-request event.
         */
        public void loadAd(String adUnitId) {
            Log.d("RVManager-WeSdk", "starting loading video for " + adUnitId);
            rewardVideoAd.setAdUnitId(adUnitId);
            rewardVideoAd.loadAd();
            this.unitId = adUnitId;

            try {
                HashMap<String, String> paras = new HashMap<>();
                paras.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_rewardvideo_load_req", paras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates to the SDK ad. The value can turn false after a successful load, which is why
         * the managers recheck it before use.
         */
        public boolean isReady() {
            return rewardVideoAd.isReady();
        }

        /**
         * The toast appears only when the loader was marked high-value in show.
         */
        @Override
        public void onVideoCompleted() {
            if(highValue) {
                ToastUtil.showToastLong("点击下载, 可以获取更多金币");
            }
        }

        /**
         * Schedules three delayed toasts at 5, 10 and 15 seconds. Each one checks highValue when
         * it fires, not when it is scheduled.
         */
        @Override
        public void onVideoStarted() {
            if(highValue) {
                ToastUtil.showToast("开始返奖, 请勿退出");
            }

            Delayer.postDelayed(() -> {
                if(highValue) {
                    ToastUtil.showToast("播放超过5秒, 恭喜获得第一笔金币");
                }
            }, 5000);

            Delayer.postDelayed(() -> {
                if(highValue) {
                    ToastUtil.showToast("播放超过10秒, 恭喜获得第二笔金币");
                }
            }, 10000);

            Delayer.postDelayed(() -> {
                if(highValue) {
                    ToastUtil.showToast("播放超过15秒, 恭喜获得第三笔金币");
                }
            }, 15000);
        }

        /**
         * The callback and high-value flag are stored before showing, so SDK events raised during
         * show see them. The display is counted and the network recorded only when the SDK returns
         * a ready line item; the ad is shown in either case.
         */
        public void show(Activity context, ShowCallback showCallback) {
            this.showCallback = showCallback;
            this.highValue =  CloudConfig.getInstance().isInduceToastTarget(unitId);
            ILineItem item = rewardVideoAd.getReadyLineItem();
            if(item != null) {
                RewardVideoManager.countDisplay(item.getNetwork());
                networkName = item.getNetwork().getNetworkName();
            }
            rewardVideoAd.show(context);
        }
    }

    /**
     * Wraps the caller's action with a called flag. The manager's asynchronous paths check and set
     * the flag, so onRun runs at most once through them. A reused instance whose flag is already
     * set will not run again on those paths.
     */
    public static abstract class PendingCallback{
        public boolean called;
        public abstract void onRun();

        public static void setCalled(PendingCallback callback, boolean called) {
            callback.called = called;
        }

        public static boolean isCalled(PendingCallback callback) {
            return callback.called;
        }
    }

    /**
     * Subclasses override the hooks they need. onFailed and onShown default to doing nothing.
     */
    public static class DisplayCallback{
        public void onClosed(){
            throw null;
        };
        public void onFailed(){};
        public void onShown(){};
    }

    /**
     * A single shared high-value loader, separate from the per-unit pools, holding at most one
     * loading, one ready and one displaying loader. loadUntilDone retries failed loads on a
     * schedule until one succeeds. tryDisplay consumes the ready loader.
     */
    public static class HighValueManager {

        public static HighValueManager instance;

        /**
         * Lazy singleton, created on first use.
         */
        public static HighValueManager getInstance() {
            if(instance == null) {
                instance = new HighValueManager();
            }
            return instance;
        }

        public boolean hasReadyVideo() {
            return readyLoader != null && readyLoader.isReady();
        }

        public RewardedLoader displayingLoader;
        public RewardedLoader readyLoader;
        public RewardedLoader loadingLoader;

        public int retryCount = 0;
        /**
         * Retry delays in seconds, read once from cloud config when the singleton is created. The
         * array must be non-empty, because the index is taken modulo its length.
         */
        public int[] retryIntervals = CloudConfig.getInstance().getPrefetchIntervals();

        public Runnable retryTask = null;
        public static final String adUnitId = DefaultValues.highValueRewardUnitId;
        /**
         * Does nothing when prefetch is off, a ready video exists, a load is in flight, or a retry
         * is pending, so at most one load or retry runs at a time. A success promotes the loader
         * to ready and resets the retry state. A failure waits retryIntervals[retryCount % length]
         * seconds; with intervals {5, 30}, the third failure (retryCount 2) waits 5 seconds. The
         * retry task clears itself before calling back in, so the retryTask guard lets it through.
         */
        public void loadUntilDone(Activity context) {
            if(!CloudConfig.getInstance().isPrefetchSwitchOn())
                return;

            Log.d("RVManager-WeSdk", "loadUntilDoneIfNecessary for unit " + adUnitId);
            if(hasReadyVideo()) {
                Log.d("RVManager-WeSdk", "HV find a ready item in video pool when load for unit "+adUnitId);
                return;
            }

            if(loadingLoader != null) {
                Log.d("RVManager-WeSdk", "HV find a loading item for unit " + adUnitId);
                return;
            }

            if(retryTask != null) {
                Log.d("RVManager-WeSdk", "HV find a retry task is waitting for unit " + adUnitId);
                return;
            }


            Log.d("RVManager-WeSdk", "HV start a new loading for unit " + adUnitId);
            loadingLoader = new RewardedLoader(context, AdScene.HighValue);
            loadingLoader.addLoadCallback(success -> {
                if(success) {
                    Log.d("RVManager-WeSdk", "load success, reset flags for unit " + adUnitId);
                    readyLoader = loadingLoader;
                    loadingLoader = null;
                    retryTask = null;
                    retryCount = 0;
                }
                else {
                    int interval = retryIntervals[retryCount %retryIntervals.length];
                    loadingLoader = null;
                    Log.d("RVManager-WeSdk", "load failed, try again after " + interval + " seconds for unit " + adUnitId);
                    retryTask = () -> {
                        retryTask = null;
                        loadUntilDone(context);
                    };

                    Delayer.postDelayed(retryTask, interval*1000);
                    retryCount++;
                }
            });
            loadingLoader.loadAd(adUnitId);

        }

        /**
         * Shows the ready loader only if it is still ready, moving it into displayingLoader.
         * Otherwise it returns false and leaves readyLoader as it was. No replacement load is
         * started here.
         */
        public boolean tryDisplay(Activity context, DisplayCallback displayCallback) {
            if(readyLoader != null && readyLoader.isReady()) {
                Log.d("RVManager-WeSdk", "HV find ready video, display for " + adUnitId);
                displayingLoader = readyLoader;
                // Cleared before showing so the next loadUntilDone can fetch a replacement. A
                // readyLoader that is not ready is replaced by the next successful load.
                readyLoader = null;
                displayingLoader.show(context, new RewardedLoader.ShowCallback(){
                    @Override
                    public void onShown(RewardedLoader loader) {
                        if(displayCallback != null) {
                            displayCallback.onShown();
                        }
                    }

                    @Override
                    public void onClosed(RewardedLoader loader) {
                        if(displayCallback != null) {
                            displayCallback.onClosed();
                        }
                        Log.d("RVManager-WeSdk", "clean the global loader holder" + displayingLoader);
                    }

                    @Override
                    public void onFailed(RewardedLoader loader) {
                        if(displayCallback != null) {
                            displayCallback.onFailed();
                        }
                    }
                });
                return true;
            }

            Log.d("RVManager-WeSdk", "HV has no ready video, continue for " + adUnitId);
            return false;

        }
    }
    /**
     * Networks whose per-network today counters resetDailyStatsIfNeeded zeroes.
     */
    public static Network [] networks = {
            Network.UNKNOWN, Network.ADCOLONY, Network.ADMOB, Network.APPLOVIN,
            Network.CHARTBOOST, Network.FACEBOOK, Network.IRON_SOURCE, Network.MOPUB,
            Network.UNITY, Network.DSPMOB, Network.FYBER, Network.INMOBI,
            Network.VUNGLE, Network.DFP, Network.CREATIVE, Network.DAP,
            Network.BAIDU, Network.DISPLAYIO, Network.TOUTIAO, Network.GDT, Network.AMAZON,
            Network.FLURRY, Network.TAPJOY, Network._360, Network.XiaoMi, Network._4399,
            Network.OPPO, Network.VIVO, Network.MOBVISTA, Network.NEND, Network.ADGENERATION,
            Network.MAIO,Network.ALIGAMES
    };


    /**
     * Each label is sent as the "scene" analytics parameter on every RewardedLoader event.
     */
    public enum AdScene {
        UnKnown("未知"),
        BackUp("备用"),
        HighValue("高CPM"),
        VideoTask("看视频任务"),
        LuckyCard("刮刮卡"),
        LuckyCardDouble("刮刮卡-翻倍"),
        CheckIn("签到"),
        StepExchange("计步兑换"),
        Drink("喝水打卡"),
        TimedRedpack("定时红包"),
        LuckyTurntable("幸运转盘"),
        LuckyTurntableCount("幸运转盘次数奖励"),
        LuckyTurntableContinue("幸运转盘继续抽奖"),
        NewbieRedpack("新人红包"),
        SleepOut("睡觉打卡-起床"),
        GAME("游戏金币奖励"),
        LATE_SUMMER("夏末活动"),
        SCHOOL("开学活动"),
        MIDMOON("中秋活动"),
        STEP_CHALLENGE("步数挑战赛"),

        SLEEP_EXTRA_COIN("睡觉获得额外奖励"),
        LOTTERY_ACT("抽奖活动"),

        NATIONAL_DAY("国庆节邀请活动");

        public String label;

        AdScene(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
