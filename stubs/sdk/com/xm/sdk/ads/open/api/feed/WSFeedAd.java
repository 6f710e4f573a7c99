// Stand-in for the ZhongHui (xm) ad SDK's feed ad: a large-image web ad; registered, it reports clicks on its views and shown when put on screen.
package com.xm.sdk.ads.open.api.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.xm.sdk.ads.open.api._native.IWSNativeAd;
import com.xm.sdk.ads.open.api._native.WSImage;
import com.xm.sdk.ads.open.api.download.WSAppDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class WSFeedAd {
    public String title;

    public WSFeedAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "Stand-in ad";
    }

    public String getSource() {
        return "ZhongHui";
    }

    public int getImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 2;
    }

    public List<WSImage> getImageList() {
        return new ArrayList<>();
    }

    public WSImage getIconImage() {
        return new WSImage();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public void setDownloadListener(WSAppDownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           final IWSNativeAd.AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v);
                }
            });
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
