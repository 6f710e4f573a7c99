package com.we.sdk.core.api.ad.feedlist;

/**
 * Feed流广告类型
 **/
public enum FeedType {
    /**
     * Also what Feed.getType returns when the Feed has no list.
     */
    UNKNOWN,        //未知
    LARGE_IMAGE,    //大图
    SMALL_IMAGE,    //小图
    SMALL_IMAGE_VERTICAL,    //小图垂直
    GROUP_IMAGE,    //组图
    VIDEO           //视频
}
