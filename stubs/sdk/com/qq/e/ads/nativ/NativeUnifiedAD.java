// Stand-in for the GDT SDK's 2.0 unified self-render ad loader: a load fills at once on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String posId;
    public NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<NativeUnifiedADData> list = new ArrayList<>();
                for (int i = 1; i <= count; i++) {
                    list.add(new NativeUnifiedADData("GDT 2.0 native " + posId + " #" + i));
                }
                listener.onADLoaded(list);
            }
        });
    }
}
