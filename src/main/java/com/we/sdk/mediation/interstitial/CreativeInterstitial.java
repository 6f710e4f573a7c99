/*
 * Serves an interstitial from creative markup in the line item's server extras. HTML is used when
 * present, otherwise VAST XML, and macros are replaced in both. On the HTML path, loadAd builds an
 * InterstitialWebView and caches it under mHtml + mTime; show starts InterstitialActivity with
 * that same key. On the VAST path, the constructor parses and caches the config and starts the
 * video download at once. loadAd then reports a result based on the download state, and show
 * registers a listener keyed by the VAST XML before starting VastActivity.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.core.internal.creative.UrlTracker;
import com.we.sdk.core.internal.creative.interstitial.InterstitialActivity;
import com.we.sdk.core.internal.creative.interstitial.InterstitialWebView;
import com.we.sdk.core.internal.creative.interstitial.InterstitialWebViewCache;
import com.we.sdk.core.internal.creative.vast.VastActivity;
import com.we.sdk.core.internal.creative.vast.VastConfig;
import com.we.sdk.core.internal.creative.vast.VastConfigCache;
import com.we.sdk.core.internal.creative.vast.VastListenerManager;
import com.we.sdk.core.internal.creative.vast.download.VideoDownloader;
import com.we.sdk.core.internal.creative.vast.model.VAST;
import com.we.sdk.core.internal.creative.vast.parser.VastParser;
import com.we.sdk.core.internal.creative.web.BaseWebView;
import com.we.sdk.mediation.helper.CreativeHelper;

public class CreativeInterstitial extends CustomInterstitial {

    public String mHtml;
    public String mVastXml;
    public ILineItem mLineItem;

    /**
     * Together these flags track VAST progress. mIsVast means the VAST branch was chosen, and
     * mIsVastValid means a config was obtained. mIsVideoDownloading is true while the download
     * runs, and mVastVideoDownloaded records that it succeeded. mWaitVastDownload means loadAd
     * came in before the download ended.
     */
    public boolean mIsVast;
    public boolean mIsVastValid;
    public boolean mWaitVastDownload;
    public boolean mVastVideoDownloaded;
    public boolean mIsVideoDownloading;

    /**
     * This is appended to mHtml to form the web-view cache key. Two instances with the same HTML
     * therefore get different keys, unless they are created in the same millisecond.
     */
    public long mTime = System.currentTimeMillis();

    /**
     * Built on the first VAST show and reused by later shows. Only the shown, clicked and closed
     * callbacks do anything.
     */
    public RewardedVideoAdListener mListener;

    public Context mContext;

    public CreativeInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;

        //fill html
        mHtml = CreativeHelper.getInterstitialHtml(lineItem.getServerExtras());
        LogUtil.d(TAG, "html: " + mHtml);
        mHtml = CreativeHelper.replaceMacro(context, mHtml);
        LogUtil.d(TAG, "replace macro: " + mHtml);
        // HTML takes priority, and VAST is read only when HTML is empty after macro replacement.
        // If both are empty, mIsVast stays false and loadAd takes the HTML path.
        if (!TextUtils.isEmpty(mHtml)) {
            LogUtil.d(TAG, "isHtml");
        } else {
            mVastXml = CreativeHelper.getInterstitialVast(lineItem.getServerExtras());
            LogUtil.d(TAG, "vast: " + mVastXml);
            mVastXml = CreativeHelper.replaceMacro(context, mVastXml);
            LogUtil.d(TAG, "replace macro: " + mVastXml);
            // fill vast
            if (!TextUtils.isEmpty(mVastXml)) {
                mIsVast = true;
                LogUtil.d(TAG, "isVast");
                initWithVast();
            }
        }
    }

    private void initWithVast() {
        // The cache is keyed by the full VAST XML string, so identical XML is parsed only once. A
        // parse result that is null or not valid leaves config null, and mIsVastValid then stays
        // false.
        VastConfig config = VastConfigCache.getInstance().get(mVastXml);
        if (config == null) {
            LogUtil.d(TAG, "parse VastConfig");
            VAST vast = VastParser.parse(mVastXml);
            if (vast != null && vast.isValid()) {
                config = VastConfig.create(mContext, vast);
            }
        } else {
            LogUtil.d(TAG, "has Cached VastConfig");
        }
        // vast is valid
        if (config != null) {
            LogUtil.d(TAG, "VastConfig Is Valid");
            mIsVastValid = true;
            VastConfigCache.getInstance().put(mVastXml, config);
            // The download starts here in the constructor, before loadAd, so the video may be
            // ready by the time the load is requested.
            mIsVideoDownloading = true;
            LogUtil.d(TAG, "Start Download Vast Video");
            // download video
            VideoDownloader.download(mContext, config.getMediaFile().getValue(), new VideoDownloader.DownloadListener() {
                @Override
                public void onComplete(boolean isSuccess) {
                    LogUtil.d(TAG, "Download Vast Video Completed, success: " + isSuccess);
                    mIsVideoDownloading = false;
                    if (isSuccess) {
                        mVastVideoDownloaded = true;
                        if (mWaitVastDownload) {
                            mWaitVastDownload = false;
                            getAdListener().onAdLoaded();
                        }
                    } else if (mWaitVastDownload) {
                        mWaitVastDownload = false;
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Video Download Failed"));
                    }
                }
            });
        } else {
            LogUtil.d(TAG, "VastConfig Is Null");
        }
    }

    @Override
    public void loadAd() {
        // On the VAST path there are four outcomes. An invalid config fails at once. A running
        // download defers the answer to the download callback. A finished successful download
        // reports loaded, and a finished failed download reports failed.
        if (!mIsVast/*isHtml*/) {
            loadWithHtml();
        } else {
            if (mIsVastValid) {
                if (mIsVideoDownloading) {
                    mWaitVastDownload = true;
                } else {
                    if (mVastVideoDownloaded) {
                        getAdListener().onAdLoaded();
                    } else {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Video Download Failed"));
                    }
                }
            } else {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Vast Is InValid"));
            }
        }
    }

    /**
     * A new web view is made on each call. It is stored in InterstitialWebViewCache under mHtml +
     * mTime before the HTML is loaded, and show later passes that exact key to
     * InterstitialActivity.
     */
    private void loadWithHtml() {
        LogUtil.d(TAG, "create WebView");
        InterstitialWebView webView = new InterstitialWebView(mContext);
        webView.setAdClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdListener().onAdClicked();
                LogUtil.d(TAG, "onClick");
            }
        });

        webView.setAdLoadListener(new BaseWebView.AdLoadListener() {
            @Override
            public void onFinishLoad() {
                getAdListener().onAdLoaded();
            }

            @Override
            public void onFailLoad(int errorCode, String errorMsg) {
                getAdListener().onAdFailedToLoad(CreativeHelper.getAdError(errorCode, errorMsg));
            }
        });
        webView.setAdShownListener(new InterstitialWebView.AdShownListener() {
            @Override
            public void onShown() {
                // The impression URL is tracked only when the web view reports the ad as shown,
                // not when it loads.
                getAdListener().onAdShown();
                trackImp(mLineItem);
                LogUtil.d(TAG, "onShown");
            }

            @Override
            public void onClose() {
                getAdListener().onAdClosed();
                LogUtil.d(TAG, "onClose");
            }
        });

        // real html
        InterstitialWebViewCache.getInstance().put(mHtml + mTime, webView);
        // load
        webView.loadHtml(mHtml);
    }

    @Override
    public void show() {
        if (mIsVast/*vast*/) {
            if (mListener == null) {
                mListener = new RewardedVideoAdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {

                    }

                    @Override
                    public void onAdShown() {
                        getAdListener().onAdShown();
                        trackImp(mLineItem);
                    }

                    @Override
                    public void onAdClicked() {
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        getAdListener().onAdClosed();
                        VastListenerManager.getInstance().remove(mVastXml);
                    }

                    @Override
                    public void onVideoStarted() {

                    }

                    @Override
                    public void onVideoCompleted() {

                    }

                    @Override
                    public void onRewarded(RewardedVideoAd.RewardItem rewardItem) {

                    }

                    @Override
                    public void onRewardFailed() {

                    }
                };
            }
            // The listener must be registered under the VAST XML before VastActivity starts. The
            // same key is used for removal on close and in destroy.
            VastListenerManager.getInstance().put(mVastXml, mListener);
            VastActivity.start(mContext, mVastXml);
        } else {
            // The key must equal the one used in loadWithHtml. Calling show before loadAd means no
            // web view is cached under that key.
            InterstitialActivity.start(mContext, mHtml + mTime, CreativeHelper.getInterstitialOrientation(mLineItem.getServerExtras()));
        }
    }

    @Override
    public void destroy() {
        // Only the VAST path keeps a registered listener. The HTML path releases nothing here.
        if (mIsVast) {
            VastListenerManager.getInstance().remove(mVastXml);
        }
    }

    /**
     * The tracking URL is macro-replaced like the creative. When it is missing or empty, no
     * request is sent.
     */
    private void trackImp(ILineItem lineItem) {
        String impTrack = CreativeHelper.getInterstitialImpTrack(lineItem.getServerExtras());
        LogUtil.d(TAG, "impTrack: " + impTrack);
        impTrack = CreativeHelper.replaceMacro(mContext, impTrack);
        LogUtil.d(TAG, "replace Macro: " + impTrack);
        if (!TextUtils.isEmpty(impTrack)) {
            UrlTracker.track(mContext, impTrack);
        }
    }
}
