// Stand-in for Unity Monetization's listener.
package com.unity3d.services.monetization;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public interface IUnityMonetizationListener {
    void onPlacementContentReady(String placementId, PlacementContent content);

    void onPlacementContentStateChange(String placementId, PlacementContent content,
                                       UnityMonetization.PlacementContentState previous,
                                       UnityMonetization.PlacementContentState next);

    void onUnityServicesError(UnityServices.UnityServicesError error, String message);
}
