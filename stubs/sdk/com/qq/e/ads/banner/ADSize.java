// Stand-in for the GDT SDK's 1.0 banner sizes.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
