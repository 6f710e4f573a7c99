package com.we.sdk.core.internal.common.imageloader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.we.sdk.core.internal.common.imageloader.model.ImageSize;

/**
 * Loads an image URL into an ImageView off the main thread, through Glide.
 */
public class ImageLoader {
    public static ImageLoader instance;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
        }
    }

    public void displayImage(String url, ImageView imageView, ImageSize size) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext().getApplicationContext()).load(url)
                    .override(size.getWidth(), size.getHeight()).into(imageView);
        }
    }
}
