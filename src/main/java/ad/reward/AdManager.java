/*
 * Wraps the ad SDK's splash, interstitial and feed-list ads behind one shared manager. It reports
 * each load request, failure, show and click, and each interstitial or feed load success, to
 * AnalyticsManager as events tagged with an ad unit or a scene label. Splash loading forwards SDK
 * events to an AdCallback, and a delayed check reports failure when the SDK has not answered.
 * Interstitial and feed loads build an SDK object, hand it to a holder that registers itself as
 * the listener and starts the load, and return the holder. Callers then set listeners on the
 * holder and call show or showFeed once a completion callback reports success.
 */
package ad.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AnalyticsManager;
import app.util.Delayer;
import com.we.sdk.core.api.ad.InterstitialAd;
import com.we.sdk.core.api.ad.SplashAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedList;
import com.we.sdk.core.api.ad.nativead.layout.InteractiveArea;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.mediations.R;
import com.lorveno.walk.app.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManager {
    /**
     * Created lazily by getInstance; after the first call, the same object is returned.
     */
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * 开屏广告
     */
    public SplashAd loadSplashAd(Context activity, String slotId, ViewGroup adContainer, AdCallback callback) {
        // A one-element array lets the anonymous listener and the delayed lambda share a mutable
        // flag, since captured locals must be effectively final; every listener callback sets it
        // to mark that the SDK has answered.
        final boolean[] loaded = {false};
        SplashAd splashAd = new SplashAd(activity);
        // Set ad unit id.
        splashAd.setAdUnitId(slotId);
        // Set container.
        splashAd.setContainer(adContainer);
        // Set listener.
        splashAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Success only sets the flag: AdCallback has no loaded method, so the caller's
                // next signal is onShown, onClick or onClose.
                loaded[0] = true;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                // Setting the flag here makes the delayed check return early, so this failure does
                // not produce a second onLoadFailed.
                loaded[0] = true;
                Log.e("WeSdkManager", "Splash load ad failed: " + adError);
                if (callback != null) {
                    callback.onLoadFailed();
                }
                // Tracking runs in a try block so any exception from building the event or from
                // AnalyticsManager is printed rather than thrown out of the SDK callback; every
                // event in this file follows the same pattern.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("unit", slotId);
                    map.put("code", "" + adError.getCode());
                    map.put("msg", "" + adError.getMessage());
                    AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_splash_load_failed", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked() {
                loaded[0] = true;
                if (callback != null) {
                    callback.onClick();
                }
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("unit", slotId);
                    AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_splash_clicked", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdShown() {
                loaded[0] = true;
                if (callback != null) {
                    callback.onShown();
                }
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("unit", slotId);
                    AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_splash_show", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClosed() {
                loaded[0] = true;
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        // Load ad.
        splashAd.loadAd();
        // The delayed check, scheduled for 5000 ms, does nothing if the ad is ready or any
        // listener callback has fired. Otherwise it clears the listener so this callback object
        // stops receiving events, and it reports onLoadFailed. For example, no answer within 5 s
        // gives exactly one onLoadFailed from here, and a later SDK event does not reach this
        // listener.
        Delayer.postDelayed(() -> {

            if (splashAd.isReady()) {
                return;
            }
            if (loaded[0]) {
                return;
            }
            splashAd.setAdListener(null);
            if (callback != null) {
                callback.onLoadFailed();
            }
        }, 5000L);

        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("unit", slotId);
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_splash_load_req", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The SplashAd is returned right after the load starts, before any result, so the caller
        // can keep a reference while it loads.
        return splashAd;
    }

    /**
     * Owns one InterstitialAd and acts as its listener, turning SDK events into CompleteListener
     * and CloseListener calls plus analytics events tagged with the scene label. The listeners are
     * public fields read at event time, so one assigned after the load finishes never hears that
     * result; the caller can poll isReady instead.
     */
    public static class InterstitialHolder implements AdListener {
        public InterstitialAd ad;

        public CompleteListener completeListener;

        public CloseListener closeListener;

        public InterstitialScene scene;

        public InterstitialHolder(InterstitialScene scene) {
            this.scene = scene;
        }

        /**
         * Static entry point that only delegates to loadAd.
         */
        public static void bindAndLoad(InterstitialHolder holder, InterstitialAd ad) {
            holder.loadAd(ad);
        }

        /**
         * The ad is stored before it is used, so isReady and show work as soon as the load starts.
         * The listener is registered before loadAd, so an immediate result still reaches this
         * holder; final keeps subclasses from changing that order.
         */
        public final void loadAd(InterstitialAd ad) {
            this.ad = ad;
            // Set listener.
            ad.setAdListener(this);
            // Load ad.
            ad.loadAd();
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                // If scene is null, getLabel throws inside the try, so the event is skipped while
                // the load itself goes on; the same holds for every scene-tagged event in both
                // holders.
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_interstitial_load_req", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            if (completeListener != null) {
                // Reports ad.isReady() rather than a fixed true, so a loaded ad that is not ready
                // reaches the listener as false.
                completeListener.onComplete(isReady());
            }
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_interstitial_load_success", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A failure is reported to completeListener as false and also sent to analytics.
         */
        @Override
        public void onAdFailedToLoad(AdError adError) {
            if (completeListener != null) {
                completeListener.onComplete(false);
            }
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                map.put("code", "" + adError.getCode());
                map.put("msg", "" + adError.getMessage());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_interstitial_load_failed", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only closing reaches the caller; show and click go to analytics alone.
         */
        @Override
        public void onAdClosed() {
            if (closeListener != null) {
                closeListener.onClose();
            }
        }

        @Override
        public void onAdClicked() {
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_interstitial_click", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdShown() {
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_interstitial_show", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates to the SDK; ad is null until loadAd has run, so calling this earlier throws
         * NullPointerException.
         */
        public boolean isReady() {
            return ad.isReady();
        }

        /**
         * Returns false without showing when the ad is not ready, for example while it is still
         * loading or after a failure; true means show was requested on the given activity.
         */
        public boolean show(Activity activity) {
            if (!ad.isReady()) {
                return false;
            }
            ad.show(activity);
            return true;
        }
    }

    /**
     * Creates the SDK interstitial for this activity and unit and starts loading it before
     * returning, so the returned holder is already loading when the caller first sees it.
     */
    public InterstitialHolder loadInterstitial(Activity activity, String slotId, InterstitialScene scene) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(slotId);
        InterstitialHolder holder = new InterstitialHolder(scene);
        InterstitialHolder.bindAndLoad(holder, ad);
        return holder;
    }

    /**
     * Builds a native layout that maps each SDK view id (title, subtitle, body, call to action,
     * icon, media, ad choices, rating, price, store) into the ctr layout resource, with the
     * interactive area from InteractiveArea.All().
     */
    public static NativeAdLayout buildCtrLayout(String tag) {
        InteractiveArea interactive0 = InteractiveArea.Builder()
                .addCallToAction()
                .build();

        InteractiveArea interactive = InteractiveArea.All();

        NativeAdLayout layout = NativeAdLayout.Builder()
                .setLayoutId(com.step.by.step.gold.app.R.layout.ad_native_for_alert_close_layout_for_ctr)
                .setTitleId(com.we.sdk.mediations.R.id.textview_title)
                .setSubTitleId(com.we.sdk.mediations.R.id.textview_subtitle)
                .setBodyId(com.we.sdk.mediations.R.id.textview_body)
                .setCallToActionId(com.we.sdk.mediations.R.id.button_call_to_action)
                .setIconLayoutId(com.we.sdk.mediations.R.id.layout_icon)
                .setMediaViewLayoutId(com.we.sdk.mediations.R.id.layout_mediaview)
                .setAdChoicesLayoutId(com.we.sdk.mediations.R.id.layout_adchoices)
                .setRatingBarId(com.we.sdk.mediations.R.id.ratingbar)
                .setRatingTextViewId(com.we.sdk.mediations.R.id.textview_rating)
                .setPriceId(com.we.sdk.mediations.R.id.textview_price)
                .setStoreId(com.we.sdk.mediations.R.id.textview_store)
                .setInteractiveArea(interactive)
                .build();

        return layout;
    }

    /**
     * Same view-id mapping and interactive area as buildCtrLayout; only the inflated layout
     * resource differs.
     */
    public static NativeAdLayout buildAlertLayout(String tag) {
        InteractiveArea interactive0 = InteractiveArea.Builder()
                .addCallToAction()
                .build();

        InteractiveArea interactive = InteractiveArea.All();

        NativeAdLayout layout = NativeAdLayout.Builder()
                .setLayoutId(com.step.by.step.gold.app.R.layout.ad_native_for_alert_layout)
                .setTitleId(com.we.sdk.mediations.R.id.textview_title)
                .setSubTitleId(com.we.sdk.mediations.R.id.textview_subtitle)
                .setBodyId(com.we.sdk.mediations.R.id.textview_body)
                .setCallToActionId(com.we.sdk.mediations.R.id.button_call_to_action)
                .setIconLayoutId(com.we.sdk.mediations.R.id.layout_icon)
                .setMediaViewLayoutId(com.we.sdk.mediations.R.id.layout_mediaview)
                .setAdChoicesLayoutId(com.we.sdk.mediations.R.id.layout_adchoices)
                .setRatingBarId(com.we.sdk.mediations.R.id.ratingbar)
                .setRatingTextViewId(com.we.sdk.mediations.R.id.textview_rating)
                .setPriceId(com.we.sdk.mediations.R.id.textview_price)
                .setStoreId(com.we.sdk.mediations.R.id.textview_store)
                .setInteractiveArea(interactive)
                .build();

        return layout;
    }

    /**
     * feed
     */
    public FeedListHolder loadFeed(Context context, String slotId, NativeAdLayout feedAdLayout, FeedScene scene) {
        // Single-ad overload: passes a count of 1.
        return loadFeed(context, slotId, feedAdLayout, scene, 1);
    }

    /**
     * feed
     */
    public FeedListHolder loadFeed(Context context, String slotId, NativeAdLayout feedAdLayout, FeedScene scene, int count) {
        // The holder exists before the FeedList so bindAndLoad can register it as the listener
        // before the request starts.
        FeedListHolder feedListHolder = new FeedListHolder(scene);
        FeedList feedList = new FeedList(context);
        // Set ad unit id.
        feedList.setAdUnitId(slotId);
        // Set ad count.
        feedList.setCount(count);
        // The same layout is set for default, large-image, small-image, group-image and video ads,
        // so every creative type renders into one layout.
        feedList.setDefaultAdLayout(feedAdLayout);
        feedList.setLargeImageAdLayout(feedAdLayout);
        feedList.setSmallImageAdLayout(feedAdLayout);
        feedList.setGroupImageAdLayout(feedAdLayout);
        feedList.setVideoAdLayout(feedAdLayout);

        FeedListHolder.bindAndLoad(feedListHolder, feedList);

        return feedListHolder;
    }

    /**
     * Each label becomes the "scene" value of interstitial analytics events, so adding a constant
     * adds a new value there.
     */
    public enum InterstitialScene {
        UNKNOWN("未知"),
        COMMON_LOTTERY_ACT("抽奖活动");

        public String label;

        InterstitialScene(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Each label becomes the "scene" value of feed-list analytics events.
     */
    public enum FeedScene {
        UNKNOWN("未知"),
        ACT("活动");

        public String label;

        FeedScene(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Owns one FeedList, acts as its listener, and keeps the loaded feeds in a list that showFeed
     * takes from the front. completeListener can be set through the field or through
     * setCompleteListener; like the interstitial holder, it must be set before the load finishes
     * to hear the result.
     */
    public static class FeedListHolder implements AdListener {

        public FeedClickListener clickListener;
        public FeedCompleteListener completeListener;

        public FeedList feedList;
        public List<Feed> feeds;

        public FeedListHolder(FeedScene scene) {
            this.scene = scene;
        }

        public FeedScene scene;

        public static void bindAndLoad(FeedListHolder holder, FeedList feedList) {
            holder.loadFeeds(feedList);
        }

        /**
         * Same order as the interstitial holder: the list is stored, the listener registered, then
         * the load started.
         */
        public final void loadFeeds(FeedList feedList) {
            this.feedList = feedList;
            // Set listener.
            feedList.setAdListener(this);
            // Load ad.
            feedList.loadAd();
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_feedlist_load_req", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            // Keeps the list returned by getFeedList, and showFeed with remove true takes items
            // out of that same list. A null result becomes an empty list, so hasFeeds and showFeed
            // see zero feeds instead of null.
            this.feeds = feedList.getFeedList();
            if (this.feeds == null) {
                this.feeds = new ArrayList<>();
            }
            int count = this.feeds.size();

            // Success is reported as hasFeeds(), so a load that returns no feeds reaches the
            // listener as false. For example, a request for 3 that returns 2 reports true and
            // leaves 2 feeds to show.
            if (completeListener != null) {
                completeListener.onComplete(hasFeeds());
            }
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_feedlist_load_success", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(AdError adError) {
            if (completeListener != null) {
                completeListener.onComplete(false);
            }

            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                map.put("code", "" + adError.getCode());
                map.put("msg", "" + adError.getMessage());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_feedlist_load_failed", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClicked() {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_feedlist_click", map);
                // clickListener runs inside the try after the click event is tracked, so an
                // exception it throws is printed and not passed on.
                if (clickListener != null) {
                    clickListener.onFeedClicked();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdShown() {
            //analytics
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", scene.getLabel());
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("ad_feedlist_show", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {

        }

        public void setCompleteListener(FeedCompleteListener listener) {
            this.completeListener = listener;
        }

        /**
         * True only when a load has completed and at least one feed is still in the list.
         */
        public boolean hasFeeds() {
            return feeds != null && feeds.size() > 0;
        }

        public boolean showFeed(ViewGroup container) {
            // The default consumes the shown feed.
            return this.showFeed(container, true);
        }

        /**
         * Shows the first feed in the list inside container and replaces whatever the container
         * held. With remove true the feed leaves the list, so with 2 feeds three calls return
         * true, true, false. With remove false the same feed is shown each time and the list keeps
         * its size.
         */
        public boolean showFeed(ViewGroup container, boolean remove) {
            if (feeds == null) {
                return false;
            }
            if (feeds.size() == 0) {
                return false;
            }
            Feed feed;
            //add ad to host
            if (remove) {
                feed = feeds.remove(0);
            } else {
                feed = feeds.get(0);
            }
            // The view is detached from any current parent first, because Android throws when
            // adding a view that already has a parent; that happens when a feed kept with remove
            // false is shown again.
            View view = feed.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            // The feed view fills the container's width, and its height wraps its content.
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            onFeedRendered(container);

            return true;
        }

        public final void onFeedRendered(ViewGroup container) {

        }

    }

    /**
     * Splash callbacks. onLoadFailed comes from either an SDK failure or the delayed check; a
     * failure that arrives first stops the delayed check from reporting again.
     */
    public interface AdCallback {
        void onLoadFailed();

        void onShown();

        void onClick();

        void onClose();
    }

    public interface CloseListener {
        void onClose();
    }

    /**
     * success is the ad's readiness when loading finished, and false on a load failure.
     */
    public interface CompleteListener {
        void onComplete(boolean success);
    }

    public interface FeedClickListener {
        void onFeedClicked();
    }

    /**
     * success is true only when at least one feed was returned.
     */
    public interface FeedCompleteListener {
        void onComplete(boolean success);
    }
}
