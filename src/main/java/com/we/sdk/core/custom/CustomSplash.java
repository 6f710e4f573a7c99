package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.SplashAdapter;

/**
 * 自定义开屏广告基类
 */
public abstract class CustomSplash extends SplashAdapter {
    /**
     * Both arguments go straight to SplashAdapter. Nothing is stored here.
     */
    public CustomSplash(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * 取得自定义广告的事件监听
     *
     * @return 广告事件监听
     */
    public final AdListener getAdListener() {
        // Final, so custom splash ads always get the listener held by SplashAdapter.
        return super.getListener();
    }

    /**
     * 渲染容器
     *
     * @return 渲染容器
     */
    @Override
    public ViewGroup getContainer() {
        // Container held by SplashAdapter. Unlike the other custom bases, this class leaves
        // isReady at the SplashAdapter behaviour.
        return super.getContainer();
    }

    /**
     * 获取自定义广告视图
     *
     * @return 自定义广告视图
     */
    @Override
    public abstract View getAdView();

    /**
     * 加载广告
     */
    @Override
    public abstract void loadAd();

    /**
     * 销毁广告
     */
    @Override
    public abstract void destroy();

    /**
     * 取得自定义网络配置
     *
     * @param configClass 想获取的网络配置类
     * @param <C>         想获取的网络配置泛型
     * @return 网络配置类
     */
    @Override
    public <C> C getNetworkConfig(Class<C> configClass) {
        // Only passes through to SplashAdapter. Returns null when no config of that class is set.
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
