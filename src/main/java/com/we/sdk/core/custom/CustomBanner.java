package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.BannerAdapter;

/**
 * 自定义横幅广告基类
 */
public abstract class CustomBanner extends BannerAdapter {
    public CustomBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * Final, so custom banners always get the listener held by BannerAdapter and cannot replace
     * it.
     */
    public final AdListener getAdListener() {
        return super.getListener();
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
     * 已废弃
     *
     * @return {@code null}
     */
    @Deprecated
    @SuppressWarnings("NullableProblems")
    @Override
    public String getHtml() {
        // Always null. Custom banners supply a View through getAdView, not HTML.
        return null;
    }

    /**
     * 是否准备好展示
     *
     * @return 是否准备好
     */
    @Override
    public boolean isReady() {
        // Always reports ready. Override this if the ad can be unready after loading or after
        // destroy.
        return true;
    }

    /**
     * 销毁广告
     */
    @Override
    public abstract void destroy();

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
     * 取得自定义网络配置
     *
     * @param configClass 想获取的网络配置类
     * @param <C>         想获取的网络配置泛型
     * @return 网络配置类
     */
    @Override
    public <C> C getNetworkConfig(Class<C> configClass) {
        // Only passes through to BannerAdapter. Returns null when no config of that class is set.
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
