/*
 * Serves a rewarded video from the SDK's own VAST creative. The constructor reads the VAST XML
 * from server extras and replaces its macros. It takes a parsed config from the cache or parses
 * the XML, then starts downloading the media file straight away. loadAd reports a result
 * immediately or waits for that download, depending on flags the download callback updates. show
 * registers a listener under the XML string and starts VastActivity, which reports playback events
 * back through that registry.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.core.internal.creative.vast.VastActivity;
import com.we.sdk.core.internal.creative.vast.VastAdListenerRegistry;
import com.we.sdk.core.internal.creative.vast.VastVideoConfig;
import com.we.sdk.core.internal.creative.vast.VastVideoConfigCache;
import com.we.sdk.core.internal.creative.vast.download.VastVideoDownloader;
import com.we.sdk.core.internal.creative.vast.model.VAST;
import com.we.sdk.mediation.helper.CreativeHelper;

/**
 * 自建平台激励视频
 */
public class CreativeRewardedVideo extends CustomRewardedVideo {

    /**
     * True only when a VAST config was found in the cache or parsed successfully. Without it,
     * loadAd always fails and isReady is always false.
     */
    public boolean mIsVastValid;

    /**
     * True from the start of the download until its callback runs, whether the download succeeds
     * or fails.
     */
    public boolean mIsVideoDownloading;

    /**
     * Set only when a download succeeds, and never cleared afterwards.
     */
    public boolean mVastVideoDownloaded;

    /**
     * Set when loadAd runs while the download is still in progress, so the download callback knows
     * it must report the result. If the download finishes before loadAd, the callback only records
     * the outcome.
     */
    public boolean mWaitVastDownload;

    public String mVastXml;

    public Context mContext;

    public RewardedVideoAdListener mListener;

    public CreativeRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mContext = context;
        mVastXml = CreativeHelper.getRewardedVideoVast(lineItem.getServerExtras());
        LogUtil.d(TAG, "vast: " + mVastXml);
        // The string after macro replacement is the key for the config cache, the listener
        // registry and VastActivity, so all three must use this same value.
        mVastXml = CreativeHelper.replaceMacro(context, mVastXml);
        LogUtil.d(TAG, "replace Macros: " + mVastXml);

        // 先取缓存，没有时再解析 VAST
        VastVideoConfig vast = VastVideoConfigCache.getInstance().get(mVastXml);
        if (vast == null) {
            VAST vastXml = com.we.sdk.core.internal.creative.vast.parser.VastXmlParser.parse(mVastXml);
            if (vastXml != null && vastXml.isValid()) {
                vast = VastVideoConfig.create(context, vastXml);
            }
        }
        // The config is put back into the cache even when it was just read from there, and the
        // download starts again each time an instance is created.
        if (vast != null) {
            mIsVastValid = true;
            VastVideoConfigCache.getInstance().put(mVastXml, vast);
            mIsVideoDownloading = true;
            VastVideoDownloader.download(context, vast.getMediaFile().getValue(), new VastVideoDownloader.DownloadCallback() {
                @Override
                public void onComplete(boolean success) {
                    mIsVideoDownloading = false;
                    if (success) {
                        mVastVideoDownloaded = true;
                        // Example: the constructor starts the download, loadAd arrives first and
                        // sets the wait flag, and then a successful completion clears the flag and
                        // reports loaded.
                        if (mWaitVastDownload) {
                            mWaitVastDownload = false;
                            getAdListener().onAdLoaded();
                        }
                    } else {
                        // A failure that arrives before loadAd reports nothing here. loadAd later
                        // sees that the download is no longer in progress and the video is not
                        // downloaded, and reports the failure itself.
                        if (mWaitVastDownload) {
                            mWaitVastDownload = false;
                            getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                    .appendError("Video Download Failed"));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadAd() {
        // The three branches match the download state: still running means defer the result to the
        // callback, finished successfully means loaded now, and finished unsuccessfully means fail
        // now.
        if (mIsVastValid) {
            if (mIsVideoDownloading) {
                mWaitVastDownload = true;
            } else if (mVastVideoDownloaded) {
                getAdListener().onAdLoaded();
            } else {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                        .appendError("Video Download Failed"));
            }
        } else {
            getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                    .appendError("Vast Is InValid"));
        }
    }

    @Override
    public boolean isReady() {
        return mIsVastValid && mVastVideoDownloaded;
    }

    @Override
    public void show() {
        // The listener is created once and reused for later show calls. It forwards playback
        // events and ignores load, load-failure and reward-failure events, which do not apply
        // after showing.
        if (mListener == null) {
            mListener = new RewardedVideoAdListener() {
                @Override
                public void onAdClosed() {
                    getAdListener().onAdClosed();
                    // Unregistering on close removes this listener, so later events under the same
                    // XML key are no longer forwarded here.
                    VastAdListenerRegistry.getInstance().unregister(mVastXml);
                }

                @Override
                public void onAdShown() {
                    getAdListener().onAdShown();
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(AdError error) {

                }

                @Override
                public void onAdClicked() {
                    getAdListener().onAdClicked();
                }

                @Override
                public void onRewarded(RewardedVideoAd.RewardItem item) {
                    getAdListener().onRewarded(item);
                }

                @Override
                public void onRewardFailed() {

                }

                @Override
                public void onVideoStarted() {
                    getAdListener().onVideoStarted();
                }

                @Override
                public void onVideoCompleted() {
                    getAdListener().onVideoCompleted();
                }
            };
        }
        // Registration must come before starting the activity, because the activity looks up the
        // listener by the same XML string.
        VastAdListenerRegistry.getInstance().register(mVastXml, mListener);
        VastActivity.start(mContext, mVastXml);
    }

    @Override
    public void destroy() {
        // Removes any listener still registered if the ad is destroyed without being closed.
        VastAdListenerRegistry.getInstance().unregister(mVastXml);
    }
}
