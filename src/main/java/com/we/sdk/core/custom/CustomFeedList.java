package com.we.sdk.core.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.FeedAdapter;

import java.util.List;

/**
 * 自定义Feed广告列表基类
 *
 * @param <T> 广告实体
 */
public abstract class CustomFeedList<T> extends FeedAdapter<T> {
    /**
     * Both arguments go straight to FeedAdapter. Nothing is stored here.
     */
    public CustomFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * Deprecated, and final so it cannot be overridden. Feed events should go through
     * getFeedAdListener.
     */
    @Deprecated
    public final AdListener getAdListener() {
        return super.getListener();
    }

    /**
     * Feed广告数量
     */
    @Override
    public int getCount() {
        // The count comes from FeedAdapter. A custom feed list does not have to keep its own
        // count.
        return super.getCount();
    }

    /**
     * 取得Feed广告监听
     *
     * @return Feed广告监听
     */
    @Override
    public FeedAdListener getFeedAdListener() {
        // Listener held by FeedAdapter. Report loaded feeds and failures through it.
        return super.getFeedAdListener();
    }

    /**
     * 获取Feed数据列表
     *
     * @return Feed数据列表
     */
    @Override
    public abstract List<Feed<T>> getFeedList();

    /**
     * 根据广告实例获取需要显示的视图类型
     *
     * @param feed Feed广告实例
     * @return Feed广告视图类型
     */
    @Override
    public FeedType getFeedType(@NonNull T feed) {
        // Uses the FeedAdapter default. Override this to choose a layout for each feed. The feed
        // is never null.
        return super.getFeedType(feed);
    }

    /**
     * 创建广告View
     *
     * @param parent 父控件
     * @return 创建的广告View实例
     */
    @Override
    public abstract View getView(@NonNull T feed, FeedType feedType, NativeAdLayout parent);

    /**
     * 取得自定义广告的生命周期监听
     *
     * @return 生命周期监听
     */
    @Override
    public LifecycleListener getLifecycleListener() {
        return super.getLifecycleListener();
    }

    /**
     * 是否准备好展示
     *
     * @return 是否准备好
     */
    @Override
    public boolean isReady() {
        // Always reports ready. Override this if feeds can expire or be consumed.
        return true;
    }

    /**
     * 销毁广告
     */
    @Override
    public abstract void destroy();

    /**
     * 加载广告
     */
    @Override
    public abstract void loadAd();

    /**
     * 取得自定义网络配置
     *
     * @param configClass 想获取的网络配置类
     * @param <C>         想获取的网络配置泛型
     * @return 网络配置类
     */
    @Override
    public <C> C getNetworkConfig(Class<C> configClass) {
        // Only passes through to FeedAdapter. Returns null when no config of that class is set.
        return super.getNetworkConfig(configClass);
    }

    /**
     * 取得自定义网络配置, 不存在时尝试取全局配置
     *
     * @param configClass 想获取的网络配置类
     * @param <C>         想获取的网络配置泛型
     * @return 网络配置类
     */
    @Override
    public <C> C getNetworkConfigOrGlobal(Class<C> configClass) {
        // Falls back to the global config when the line item has none.
        return super.getNetworkConfigOrGlobal(configClass);
    }
}
