// Stand-in for the ZhongHui (xm) ad SDK's image: the stand-in ads carry no image URL.
package com.xm.sdk.ads.open.api._native;

public class WSImage {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null;
    }
}
