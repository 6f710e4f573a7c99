package com.we.sdk.core.internal.creative.vast;

import android.content.Context;

import com.we.sdk.core.internal.creative.vast.model.MediaFile;
import com.we.sdk.core.internal.creative.vast.model.VAST;

/**
 * What the VAST player needs of a parsed VAST: the media file and the click-through URL.
 */
public class VastConfig {
    public MediaFile mediaFile;
    public String clickThrough;

    public VastConfig(VAST vast) {
        mediaFile = vast.mediaFile;
        clickThrough = vast.clickThrough;
    }

    public static VastConfig create(Context context, VAST vast) {
        return new VastConfig(vast);
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
