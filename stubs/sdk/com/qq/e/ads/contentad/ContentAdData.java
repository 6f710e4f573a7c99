// Stand-in for the GDT SDK's content feed item.
package com.qq.e.ads.contentad;

public interface ContentAdData {
}
