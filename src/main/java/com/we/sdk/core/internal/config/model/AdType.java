package com.we.sdk.core.internal.config.model;

/**
 * Ad formats. Type ids are numbered from 1 in declaration order, so 0 stays "no line item".
 */
public enum AdType {
    Banner, Interstitial, RewardedVideo, Native, FeedList, Splash, MixView, MixFullScreen;

    public String getName() {
        return name();
    }

    public int getTypeId() {
        return ordinal() + 1;
    }
}
