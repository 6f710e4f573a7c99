package com.we.sdk.core.internal.creative.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.we.sdk.core.internal.creative.urlhandler.UrlHandler;
import com.we.sdk.core.internal.creative.urlhandler.UrlHandlingResult;

/**
 * Web view of a house ad's HTML: reports the page load, and a tapped link opens outside the view
 * as the ad's click.
 */
public class BaseWebView extends WebView {
    public AdLoadListener mAdLoadListener;
    public View.OnClickListener mAdClickListener;

    public interface AdLoadListener {
        void onFinishLoad();

        void onFailLoad(int errorCode, String errorMsg);
    }

    public BaseWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mAdLoadListener.onFinishLoad();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mAdLoadListener.onFailLoad(errorCode, description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                new UrlHandler.Builder().setCallback(new UrlHandler.Callback() {
                    @Override
                    public void urlHandlingSucceeded(String url, UrlHandlingResult result) {
                    }

                    @Override
                    public void urlHandlingFailed(String url, UrlHandlingResult result) {
                    }
                }).build().handle(getContext(), url);
                if (mAdClickListener != null) {
                    mAdClickListener.onClick(BaseWebView.this);
                }
                return true;
            }
        });
    }

    public void setAdLoadListener(AdLoadListener adLoadListener) {
        mAdLoadListener = adLoadListener;
    }

    public void setAdClickListener(View.OnClickListener adClickListener) {
        mAdClickListener = adClickListener;
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
