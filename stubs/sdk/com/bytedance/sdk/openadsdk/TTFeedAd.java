// Stand-in for the Pangle (Toutiao) ad SDK's feed ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    public TTFeedAd(Context context, String title) {
        super(context, title);
    }
}
