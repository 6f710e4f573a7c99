package com.we.sdk.core.internal.creative.vast.model;

/**
 * A parsed VAST document: the linear ad's media file and click-through URL. Valid with a media
 * file.
 */
public class VAST {
    public MediaFile mediaFile;
    public String clickThrough;

    public boolean isValid() {
        return mediaFile != null && mediaFile.getValue().length() > 0;
    }
}
