// Stand-in for Google Mobile Ads' video controller: the stand-in ads have no video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
