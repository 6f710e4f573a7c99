package com.we.sdk.core.internal.creative.vast.download;

import android.content.Context;

/**
 * The rewarded video's names of VideoDownloader.
 */
public class VastVideoDownloader {

    public interface DownloadCallback extends VideoDownloader.DownloadListener {
    }

    public static void download(Context context, String url, DownloadCallback callback) {
        VideoDownloader.download(context, url, callback);
    }
}
