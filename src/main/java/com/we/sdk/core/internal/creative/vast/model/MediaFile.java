package com.we.sdk.core.internal.creative.vast.model;

/**
 * A VAST media file: its URL.
 */
public class MediaFile {
    public String value;

    public MediaFile(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
