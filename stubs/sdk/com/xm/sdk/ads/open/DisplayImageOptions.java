// Stand-in for the ZhongHui (xm) ad SDK's image display options.
package com.xm.sdk.ads.open;

public class DisplayImageOptions {
}
