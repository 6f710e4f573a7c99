// Stand-in for Unity Monetization's placement content.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    public String placementId;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }

    public String getType() {
        return "SHOW_AD";
    }
}
