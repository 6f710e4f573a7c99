// Stand-in for the Baidu ad SDK's native response: an image ad with a title and text, no images.
package vendor.baidu.ads.nativead;

import android.view.View;

public class NativeAdResponse {
    public enum MaterialType {
        NORMAL, VIDEO
    }

    public String title;

    public NativeAdResponse(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "Stand-in ad";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public String getAdLogoUrl() {
        return null;
    }

    public boolean isDownloadApp() {
        return false;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public void handleClick(View view) {
    }

    public void recordImpression(View view) {
    }
}
