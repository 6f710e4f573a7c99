// Stand-in for the GDT SDK's 1.0 self-render ad data: a large-image web ad with a title and text.
package com.qq.e.ads.nativ;

import android.view.View;

public class NativeMediaADData {
    public String title;

    public NativeMediaADData(String title) {
        this.title = title;
    }

    public boolean isAPP() {
        return false;
    }

    public int getAPPStatus() {
        return 0;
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

    public String getImgUrl() {
        return null;
    }

    public int getProgress() {
        return 0;
    }

    public int getAdPatternType() {
        return 1;
    }

    public void onExposured(View view) {
    }

    public void onClicked(View view) {
    }
}
