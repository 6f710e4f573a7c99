package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.NativeAdapter;

/**
 * 自定义原生广告基类
 */
public abstract class CustomNative extends NativeAdapter {
    /**
     * Both arguments go straight to NativeAdapter. Nothing is stored here.
     */
    public CustomNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * Final, so custom native ads always get the listener held by NativeAdapter.
     */
    public final AdListener getAdListener() {
        return super.getListener();
    }

    /**
     * 广告视图类型
     *
     * @return Feed广告视图类型
     * @see FeedType
     */
    @Override
    public FeedType getFeedType() {
        // Uses the NativeAdapter default. Override this so the layout passed to getAdView matches
        // the ad's assets.
        return super.getFeedType();
    }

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
        // Always reports ready. Override this if the loaded ad can become unusable.
        return true;
    }

    /**
     * 获取自定义广告视图
     *
     * @param nativeView 广告布局
     * @return 自定义广告视图
     */
    @Override
    public abstract View getAdView(NativeAdLayout nativeView);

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
        // Only passes through to NativeAdapter. Returns null when no config of that class is set.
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
