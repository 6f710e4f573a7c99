// Stand-in for the Baidu ad SDK's native video view: an empty view holding its response.
package com.baidu.mobads.component;

import android.content.Context;
import android.view.View;

import vendor.baidu.ads.nativead.NativeAdResponse;

public class XNativeView extends View {
    public NativeAdResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeAdResponse item) {
        this.item = item;
    }

    public void render() {
    }

    public void resume() {
    }

    public void pause() {
    }
}
