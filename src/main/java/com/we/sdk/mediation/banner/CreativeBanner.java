/*
 * Shows an HTML creative from the line item in a web view. The constructor reads the banner HTML
 * from server extras and replaces its macros, and isReady depends only on that string being
 * non-empty. loadAd creates the container and web view the first time, then loads the HTML; a
 * successful load reports loaded and starts an impression check on the main thread. When the
 * impression fires, the impression tracking URL is sent and onAdShown is reported. destroy empties
 * the container.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.interaction.SimpleImpressionListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.core.internal.creative.web.CreativeWebView;
import com.we.sdk.core.internal.creative.web.CreativeWebViewListener;
import com.we.sdk.core.internal.creative.CreativeTracker;
import com.we.sdk.mediation.helper.CreativeHelper;

public class CreativeBanner extends CustomBanner {

    public Context mContext;
    public ILineItem mLineItem;

    public FrameLayout mContainer;
    public CreativeWebView mWebView;
    public String mHtml;

    public CreativeBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        mLineItem = lineItem;

        // Macros are replaced once here, so every later loadAd reloads the same replaced HTML.
        mHtml = CreativeHelper.getBannerHtml(lineItem.getServerExtras());
        LogUtil.d(TAG, "html: " + mHtml);
        mHtml = CreativeHelper.replaceMacro(context, mHtml);
        LogUtil.d(TAG, "replace macro: " + mHtml);
    }

    @Override
    public View getAdView() {
        // This stays null until loadAd has run with non-empty HTML.
        return mContainer;
    }

    @Override
    public boolean isReady() {
        return !TextUtils.isEmpty(mHtml);
    }

    @Override
    public void loadAd() {
        // Empty HTML skips building any view and is reported as INTERNAL_ERROR with "Html Is
        // Empty".
        if (!TextUtils.isEmpty(mHtml)) {
            // The container and web view are built only once. A repeat loadAd reuses them and just
            // calls loadHtml again, so listeners are not attached a second time.
            if (mContainer == null) {
                mContainer = new FrameLayout(mContext);
            }

            if (mWebView == null) {
                mWebView = new CreativeWebView(mContext);
                mWebView.setAdLoadListener(new CreativeWebViewListener.AdLoadListener() {
                    @Override
                    public void onFailLoad(int errorCode, String errorMsg) {
                        getAdListener().onAdFailedToLoad(CreativeHelper.getAdError(errorCode, errorMsg));
                    }

                    @Override
                    public void onFinishLoad() {
                        getAdListener().onAdLoaded();
                        // The impression check is posted to the main looper, so it runs on the UI
                        // thread even if onFinishLoad is delivered on another thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                new InteractionChecker(mContext).checkImpression(mContainer, new SimpleImpressionListener() {
                                    @Override
                                    public void onImpression() {
                                        trackImp(mLineItem);
                                        CreativeBanner.this.getAdListener().onAdShown();
                                    }
                                });
                            }
                        });
                    }
                });
                mWebView.setAdClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAdListener().onAdClicked();
                    }
                });

                // getWidth and getHeight are inherited from the base banner. The web view is
                // centred inside the container, which is the view callers attach.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getWidth(), getHeight());
                layoutParams.gravity = Gravity.CENTER;

                mContainer.addView(mWebView, layoutParams);
            }

            mWebView.loadHtml(mHtml);
        } else {
            getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Html Is Empty"));
        }
    }

    /**
     * Reads the impression tracking URL from server extras and replaces its macros with the same
     * helper as the HTML. It fires the tracker only when the result is non-empty, so a line item
     * without one sends nothing.
     */
    private void trackImp(ILineItem lineItem) {
        String impTrackUrl = CreativeHelper.getBannerImpTrack(lineItem.getServerExtras());

        LogUtil.d(TAG, "impTrack: " + impTrackUrl);
        impTrackUrl = CreativeHelper.replaceMacro(mContext, impTrackUrl);
        LogUtil.d(TAG, "replace Macros: " + impTrackUrl);

        if (!TextUtils.isEmpty(impTrackUrl)) {
            CreativeTracker.track(mContext, impTrackUrl);
        }
    }

    @Override
    public void destroy() {
        // The null check covers destroy before any loadAd. Only the child views are removed, and
        // the container and web view fields are kept.
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
    }
}
