// Stand-in for the Baidu ad SDK's native loader: a load gives one response at once on the main thread.
package vendor.baidu.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.feeds.nativead.NativeErrorCode;
import d.e.c.c_2;

public class NativeAdLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String adPlaceId;
    public Listener listener;

    public interface Listener {
        void onNativeFail(NativeErrorCode error);

        void onNativeLoad(List<NativeAdResponse> list);
    }

    public static void setAppId(Context context, String appId) {
        c_2.a(context, appId);
    }

    public NativeAdLoader(Context context, String adPlaceId, Listener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load(NativeRequestParameters parameters) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<NativeAdResponse> list = new ArrayList<>();
                list.add(new NativeAdResponse("Baidu feed " + adPlaceId));
                listener.onNativeLoad(list);
            }
        });
    }

    public void destroy() {
    }
}
