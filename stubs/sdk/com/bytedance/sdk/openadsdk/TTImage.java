// Stand-in for the Pangle (Toutiao) ad SDK's image: the stand-in ads carry no image URL.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null;
    }
}
