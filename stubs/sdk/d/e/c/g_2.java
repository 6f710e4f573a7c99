// Stand-in for the Baidu ad SDK's InterstitialAd (obfuscated name): e() loads at once; a(Activity) shows, reporting present then dismissed on the main thread.
package d.e.c;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public h_2 listener;
    public boolean ready;

    public static void a(Context context, String sid) {
        c_2.a(context, sid);
    }

    public g_2(Context context, String adPlaceId) {
    }

    public void a(h_2 listener) {
        this.listener = listener;
    }

    public void e() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void a(Activity activity) {
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdPresent();
                listener.onAdDismissed();
            }
        });
    }

    public boolean d() {
        return ready;
    }

    public void c() {
    }
}
