// Stand-in for the Baidu ad SDK's banner AdView (obfuscated name): a(Context, String) sets the app sid; the view fills at once on the main thread and reports shown when it is put on screen.
package d.e.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;

public class c_2 extends TextView {
    public static String appSid;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public d_2 listener;

    public static void a(Context context, String sid) {
        appSid = sid;
    }

    public c_2(Context context, String adPlaceId) {
        super(context);
        setText("Baidu banner " + adPlaceId);
    }

    public void setListener(d_2 listener) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                c_2.this.listener.onAdReady(c_2.this);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(new JSONObject());
            }
        });
    }

    /**
     * destroy
     */
    public void b() {
    }
}
