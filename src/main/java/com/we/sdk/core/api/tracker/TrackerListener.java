package com.we.sdk.core.api.tracker;

/**
 * Receives the line item events that WeSdkTracker fans out.
 */
public interface TrackerListener {

    void onAdRequest(TrackerInfo info);

    void onAdLoaded(TrackerInfo info);

    void onAdFailedToLoad(TrackerInfo info);

    void onAdShown(TrackerInfo info);

    void onAdClicked(TrackerInfo info);

    void onAdClosed(TrackerInfo info);

    void onVideoStarted(TrackerInfo info);

    void onVideoCompleted(TrackerInfo info);

    void onAdCallShow(TrackerInfo info);

    void onRewarded(TrackerInfo info);

    void onRewardFailed(TrackerInfo info);
}
