/*
 * Wraps a GDT express native ad so the core SDK can treat it as a BaseNative. The constructor
 * builds two listeners: an ad listener that turns SDK callbacks into core AdListener events, and a
 * media listener that only logs. loadAd creates the NativeExpressAD once and then asks it for an
 * ad. onADLoaded keeps the first returned view in mADView, reports the load, and renders the view.
 * getAdView and destroy both work only on that mADView.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.mediation.helper.GDTHelper;
import com.we.sdk.mediation.networkconfig.GDTExpressNativeConfig;

import java.util.List;

/**
 * <p>
 * GDT Express Native Ad Wrapper
 */
public class GDTExpressNative extends BaseNative {

    /**
     * Context and line item are kept so that loadAd can build the NativeExpressAD later, from the
     * line item's server extras.
     */
    public Context mContext;
    public ILineItem mLineItem;
    /**
     * Created on the first loadAd call and reused by every later call.
     */
    public NativeExpressAD mExpressAD;
    /**
     * The latest loaded express view; null until onADLoaded succeeds. It is replaced, and the old
     * one destroyed, on each new load.
     */
    public NativeExpressADView mADView;

    public NativeExpressMediaListener mMediaListener;
    public NativeExpressAD.NativeExpressADListener mADListener;

    public GDTExpressNative(Context context, ILineItem lineItem, AdListener listener) {
        super(context, lineItem, listener);
        mContext = context;
        mLineItem = lineItem;

        // Only logs playback events. It is attached in onADLoaded, and only to ads whose pattern
        // type marks them as video.
        mMediaListener = new NativeExpressMediaListener() {
            @Override
            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoInit");
            }

            @Override
            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoLoading");
            }

            @Override
            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                LogUtil.d(TAG, "onVideoReady");
            }

            @Override
            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {
                LogUtil.d(TAG, "onVideoError");
            }

            @Override
            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoPageOpen");
            }

            @Override
            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                LogUtil.d(TAG, "onVideoPageClose");
            }
        };

        // Maps express SDK callbacks onto the core AdListener. The render, overlay and leave-app
        // callbacks report nothing.
        mADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only the first view is used. A null list, an empty list or a null first element
                // all fall through to the INTERNAL_ERROR report below.
                if (list != null && !list.isEmpty()) {
                    NativeExpressADView adView = list.get(0);
                    if (adView != null) {

                        // The previous view is destroyed before it is replaced, so a second
                        // successful load does not leave the earlier view alive without a
                        // reference.
                        if(mADView != null) {
                            mADView.destroy();
                        }
                        mADView = adView;

                        // Loaded is reported before render() is called, so a caller that reacts at
                        // once gets a view from getAdView that has not been rendered yet.
                        getAdListener().onAdLoaded();

                        // ad pattern type 2: video ad
                        if (mADView.getBoundData().getAdPatternType() == 2) {
                            mADView.setMediaListener(mMediaListener);
                        }
                        mADView.render();
                        // Returning here skips the failure report that is reserved for empty
                        // results.
                        return;
                    }
                }
                getAdListener().onAdFailedToLoad(com.we.sdk.core.api.listener.AdError.INTERNAL_ERROR()
                        .appendError("onADLoaded But list isEmpty"));
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // Exposure, click and close map one-to-one onto onAdShown, onAdClicked and
                // onAdClosed.
                getAdListener().onAdShown();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                getAdListener().onAdClicked();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                getAdListener().onAdClosed();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        };
    }

    @Override
    public FeedType getFeedType() {
        // Returns UNKNOWN whatever ad was loaded.
        return FeedType.UNKNOWN;
    }

    @Override
    public void loadAd() {
        // The ad object is built only once. Later calls skip this block, so a config or size
        // change made after the first load is not picked up.
        if (mExpressAD == null) {
            GDTExpressNativeConfig config = getNetworkConfigOrGlobal(GDTExpressNativeConfig.class);
            LogUtil.d(TAG, config != null ? "Has GDTExpressNativeConfig" : "Don't Has GDTExpressNativeConfig");

            // Uses the configured size if a line-item or global config exists, otherwise the
            // default size from GDTExpressNativeConfig.
            ADSize adSize = config != null ? config.getADSize() : GDTExpressNativeConfig.getDefaultADSize();
            LogUtil.d(TAG, "ADSize: " + adSize.getWidth() + "*" + adSize.getHeight());

            // App id and placement id come from the line item's server extras through GDTHelper.
            mExpressAD = new NativeExpressAD(mContext, adSize,
                    GDTHelper.getAppId(mLineItem.getServerExtras()), GDTHelper.getPosId(mLineItem.getServerExtras()), mADListener);
            mExpressAD.setBrowserType(BrowserType.Sys);
            mExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
            mExpressAD.setVideoOption(GDTHelper.getVideoOption());
            mExpressAD.setVideoPlayPolicy(1);
        }

        // Requests a single ad, which matches onADLoaded using only list.get(0).
        mExpressAD.loadAD(1);
    }

    @Override
    public View getAdView(NativeAdLayout adLayout) {
        // The layout argument is ignored, because the express view comes already rendered. The
        // result is null until a load succeeds.
        return mADView;
    }

    @Override
    public void destroy() {
        // Releases only the loaded view; mExpressAD is left in place.
        if (mADView != null) {
            mADView.destroy();
        }
    }
}
