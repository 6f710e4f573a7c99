// Stand-in for the ZhongHui (xm) ad SDK's native ad interaction listener.
package com.xm.sdk.ads.open.api._native;

import android.view.View;

public interface IWSNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view);

        void onAdShow(View view);
    }
}
