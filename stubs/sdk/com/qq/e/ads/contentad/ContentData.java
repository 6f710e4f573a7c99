// Stand-in for the GDT SDK's content (non-ad) feed item.
package com.qq.e.ads.contentad;

public interface ContentData extends ContentAdData {
}
