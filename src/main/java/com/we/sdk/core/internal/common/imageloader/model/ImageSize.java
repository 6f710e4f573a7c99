package com.we.sdk.core.internal.common.imageloader.model;

/**
 * Size in pixels an image is decoded to.
 */
public class ImageSize {
    public int width;
    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
