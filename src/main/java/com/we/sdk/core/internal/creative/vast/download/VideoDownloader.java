package com.we.sdk.core.internal.creative.vast.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies a VAST video (http(s), or a file, content or app resource URI) into the cache on a worker
 * thread and tells the listener on the main thread.
 */
public class VideoDownloader {

    public interface DownloadListener {
        void onComplete(boolean isSuccess);
    }

    public static File getFile(Context context, String url) {
        return new File(context.getCacheDir(), "wesdk_video_" + Integer.toHexString(url.hashCode()));
    }

    public static void download(final Context context, final String url, final DownloadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = url.startsWith("http") ? new URL(url).openStream()
                            : context.getContentResolver().openInputStream(Uri.parse(url));
                    out = new FileOutputStream(getFile(context, url));
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
                final boolean result = success;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(result);
                    }
                });
            }
        }).start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
