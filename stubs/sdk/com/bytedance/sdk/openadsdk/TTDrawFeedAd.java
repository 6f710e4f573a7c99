// Stand-in for the Pangle (Toutiao) ad SDK's vertical video feed ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class TTDrawFeedAd extends TTFeedAd {
    public TTDrawFeedAd(Context context, String title) {
        super(context, title);
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setPauseIcon(Bitmap icon, int sizeDp) {
    }
}
