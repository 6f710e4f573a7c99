// Stand-in for the ZhongHui (xm) ad SDK's image loader hook.
package com.xm.sdk.ads.open.api;

import android.content.Context;
import android.widget.ImageView;

import com.xm.sdk.ads.open.DisplayImageOptions;

public interface IImageLoader {
    void displayImage(Context context, String url, ImageView imageView, DisplayImageOptions options);
}
