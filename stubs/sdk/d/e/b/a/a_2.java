// Stand-in for the Baidu ad SDK's BaiduNative loader (obfuscated name): a(g_2) gives one response at once on the main thread.
package d.e.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.feeds.nativead.NativeErrorCode;
import d.e.c.c_2;

public class a_2 {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String adPlaceId;
    public a_3 listener;

    public interface a_3 {
        void onNativeFail(NativeErrorCode error);

        void onNativeLoad(List<e_2> list);
    }

    public static void a(Context context, String appSid) {
        c_2.a(context, appSid);
    }

    public a_2(Context context, String adPlaceId, a_3 listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void a(g_2 parameters) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<e_2> list = new ArrayList<>();
                list.add(new e_2("Baidu native " + adPlaceId));
                listener.onNativeLoad(list);
            }
        });
    }

    public void a() {
    }
}
