/*
 * Hosts a WebView whose pages the owner opens with loadUrl and moves through with canGoBack and
 * goBack, receiving page titles through TitleListener. The loading view appears when a page starts
 * and hides once progress passes 20. JavaScript is turned on in onResume and off in onStop. On
 * view destruction the page is blanked, history cleared and the WebView destroyed before
 * unbinding. Downloads whose URL matches a suffix are handed to another app through an intent.
 */
package com.lorveno.walk.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.BaseFragment;
import com.bytedance.bdtracker.TextDecoder;
import com.step.by.step.gold.app.R;

public class InteractAdFragment extends BaseFragment {

    public WebView webView;
    public View loadingView;

    public WebSettings settings;

    public Unbinder unbinder;

    public TitleListener titleListener;

    /**
     * The chrome client uses this static accessor to reach the listener set on the outer fragment.
     */
    public static TitleListener getTitleListener(InteractAdFragment fragment) {
        return fragment.titleListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_interact_ad_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initWebView must follow binding, since it reads webView and loadingView that bind
        // assigns.
        initWebView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing and destroying must come before unbind, which sets webView to null.
        clearHistory();
        webView.destroy();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // JavaScript is switched back on here because onStop turns it off.
        settings.setJavaScriptEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        settings.setJavaScriptEnabled(false);
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void clearHistory() {
        // The blank page is loaded before clearHistory so the last content does not stay visible.
        webView.loadDataWithBaseURL(null, "", TextDecoder.decode(""), TextDecoder.decode(""), null);
        webView.clearHistory();
    }

    public void goBack() {
        webView.goBack();
    }

    public final void initWebView() {
        settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName(TextDecoder.decode(""));
        // This later call replaces LOAD_CACHE_ELSE_NETWORK set above, so the setting in effect
        // loads without the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }

            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // On any certificate error the load is cancelled rather than continued.
                sslErrorHandler.cancel();
            }

            // Loading the URL itself and returning true keeps link navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onLoadResource(WebView view, String url) {
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is blocked only on API 21 and later, where the setting exists.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 15 keeps the loading view visible and 21 hides it; the
                // next onPageStarted shows it again.
                if (newProgress > 20) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The listener is optional; titles are dropped when none is set.
                if (getTitleListener(InteractAdFragment.this) != null) {
                    getTitleListener(InteractAdFragment.this).onTitleReceived(title);
                }

            }

        });
        webView.setDownloadListener(new DownloadHandler(getContext()));
    }

    /**
     * Holds only the Context used to start the intent.
     */
    public static class DownloadHandler implements DownloadListener {

        public Context context;

        public DownloadHandler(Context context) {
            this.context = context;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Only URLs ending with the decoded suffix are handed on; other downloads are ignored.
            if (url.endsWith(TextDecoder.decode(""))) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(TextDecoder.decode(""), uri);
                context.startActivity(intent);
            }
        }
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }
}
