// Stand-in for Unity Ads' error and finish-state enums.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsError {
        INITIALIZE_FAILED, INVALID_ARGUMENT, INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED, DEVICE_ID_ERROR, INTERNAL_ERROR
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }
}
