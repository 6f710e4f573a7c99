// Stand-in for the GDT SDK's 1.0 self-render ad loader: a load fills at once on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeMediaAD {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String posId;
    public NativeMediaADListener listener;

    public NativeMediaAD(Context context, String appId, String posId, NativeMediaADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public interface NativeMediaADListener {
        void onADLoaded(List<NativeMediaADData> list);

        void onNoAD(AdError adError);

        void onADStatusChanged(NativeMediaADData data);
    }

    public void loadAD(final int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<NativeMediaADData> list = new ArrayList<>();
                for (int i = 1; i <= count; i++) {
                    list.add(new NativeMediaADData("GDT native " + posId + " #" + i));
                }
                listener.onADLoaded(list);
            }
        });
    }
}
