// Stand-in for the GDT SDK's express ad view: a text; it reports exposure when put on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends TextView {
    public NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context, String text, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setText(text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public AdData getBoundData() {
        return new AdData();
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    public void destroy() {
    }
}
