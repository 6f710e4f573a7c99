// Stand-in for Unity Monetization: once initialised every placement is ready with a show-ad content.
package com.unity3d.services.monetization;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {
    public static IUnityMonetizationListener listener;

    public enum PlacementContentState {
        READY, NOT_AVAILABLE
    }

    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener monetizationListener) {
        listener = monetizationListener;
    }

    public static boolean isReady(String placementId) {
        return listener != null;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return new ShowAdPlacementContent(placementId);
    }
}
