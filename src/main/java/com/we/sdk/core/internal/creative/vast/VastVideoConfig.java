package com.we.sdk.core.internal.creative.vast;

import android.content.Context;

import com.we.sdk.core.internal.creative.vast.model.VAST;

/**
 * The rewarded video's name of VastConfig.
 */
public class VastVideoConfig extends VastConfig {

    public VastVideoConfig(VAST vast) {
        super(vast);
    }

    public static VastVideoConfig create(Context context, VAST vast) {
        return new VastVideoConfig(vast);
    }
}
