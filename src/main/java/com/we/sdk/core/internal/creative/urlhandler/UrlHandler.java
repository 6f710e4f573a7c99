package com.we.sdk.core.internal.creative.urlhandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * Opens a click URL in the app that handles it (browser or deep link) and tells the callback.
 */
public class UrlHandler {
    public static final int MODE_DEFAULT = 0;

    public Callback mCallback;

    public interface Callback {
        void urlHandlingSucceeded(@NonNull String url, @NonNull UrlHandlingResult result);

        void urlHandlingFailed(@NonNull String url, @NonNull UrlHandlingResult result);
    }

    public static class Builder {
        public UrlHandler mHandler = new UrlHandler();

        public Builder setMode(int mode) {
            return this;
        }

        public Builder setCallback(Callback callback) {
            mHandler.mCallback = callback;
            return this;
        }

        public UrlHandler build() {
            return mHandler;
        }
    }

    public void handle(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            mCallback.urlHandlingSucceeded(url, UrlHandlingResult.OPEN_APP);
        } catch (ActivityNotFoundException e) {
            mCallback.urlHandlingFailed(url, UrlHandlingResult.NO_APP);
        }
    }
}
