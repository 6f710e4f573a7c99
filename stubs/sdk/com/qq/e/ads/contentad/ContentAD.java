// Stand-in for the GDT SDK's content feed: a load gives one content item at once on the main thread.
package com.qq.e.ads.contentad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;

import java.util.ArrayList;
import java.util.List;

public class ContentAD {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ContentADListener listener;

    public ContentAD(Context context, String appId, String posId, ContentADListener listener) {
        this.listener = listener;
    }

    public interface ContentADListener {
        void onContentADLoaded(List<ContentAdData> list);

        void onContentADStatusChanged(ContentAdData data);

        void onContentADError(ContentAdData data, int error);

        void onADVideoLoaded(ContentAdData data);

        void onNoContentAD(int error);
    }

    public void setBrowserType(BrowserType type) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    public void loadAD(int page, int channel, boolean manual) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<ContentAdData> list = new ArrayList<>();
                list.add(new ContentData() {
                });
                listener.onContentADLoaded(list);
            }
        });
    }
}
