/*
 * Pairs one item of a feed with the CustomFeedList that produced it, so its type and ad view are
 * looked up by passing that item back to the list. The static findFeed locates a wrapper by its
 * original item. getView caches the view it builds through a weak reference, so a view reclaimed
 * by the garbage collector is rebuilt on the next call.
 */
package com.we.sdk.core.api.ad.feedlist;

import android.support.annotation.NonNull;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.custom.CustomFeedList;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Feed广告和数据的封装
 * 针对Feed流广告加载回调添加的数据和广告混合封装类型
 */
public class Feed<T> {

    public CustomFeedList<T> feedList;
    /**
     * Held weakly so this wrapper does not keep the view alive; only the no-argument getView fills
     * and reads it.
     */
    public WeakReference<View> ExtendedView;

    public T originData;

    public Feed(CustomFeedList<T> feedList, T originData) {
        this.feedList = feedList;
        this.originData = originData;
    }

    /**
     * 根据originData查找对应的Feed
     *
     * @param originData 数据
     * @return Feed
     */
    public static <D> Feed<D> findFeed(D originData, List<Feed<D>> feedList) {
        if (originData == null || feedList == null || feedList.isEmpty()) {
            return null;
        }
        for (Feed<D> feed : feedList) {
            if (feed == null) {
                continue;
            }
            // Identity comparison: a different object that is equal by equals() is not matched,
            // and the first match in list order wins.
            if (feed.getOriginData() == originData) {
                return feed;
            }
        }
        return null;
    }

    public T getOriginData() {
        return originData;
    }

    /**
     * 获取Feed的类型
     */
    public FeedType getType() {
        if (feedList != null) {
            return feedList.getFeedType(originData);
        }
        return FeedType.UNKNOWN;
    }

    /**
     * 获取对应数据的广告View
     */
    public View getView() {
        if (ExtendedView != null && ExtendedView.get() != null) {
            return ExtendedView.get();
        }
        View view = null;
        if (feedList != null) {
            view = feedList.innerGetView(originData);
        }
        if (view != null) {
            ExtendedView = new WeakReference<>(view);
        }
        return view;
    }

    /**
     * 获取对应数据的广告View
     *
     * @param nativeAdLayout NativeAdLayout
     * @return View
     */
    public View getWeAdLoaderView(NativeAdLayout nativeAdLayout) {
        // Always asks the list for a new view with the given layout; the cached ExtendedView is
        // neither read nor updated.
        return feedList.innerGetView(originData, nativeAdLayout);
    }

    /**
     * 更新广告View
     *
     * @param nativeAdLayout NativeAdLayout
     */
    public void updateView(NativeAdLayout nativeAdLayout) {
        // The view the list returns is discarded, so only what innerGetView does to its own state
        // remains.
        feedList.innerGetView(originData, nativeAdLayout);
    }

    /**
     * 更新广告View
     *
     * @param nativeAdLayout NativeAdLayout
     */
    public void updateWeAdLoaderView(NativeAdLayout nativeAdLayout) {
        feedList.innerGetView(originData, nativeAdLayout);
    }

    /**
     * 获取对应数据的广告View
     */
    public View getView(@NonNull NativeAdLayout nativeAdLayout) {
        if (feedList != null) {
            return feedList.innerGetView(originData, nativeAdLayout);
        }
        return null;
    }

}
