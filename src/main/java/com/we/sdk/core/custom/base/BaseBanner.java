package com.we.sdk.core.custom.base;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * 横幅广告基类
 */
public abstract class BaseBanner {
    /**
     * Simple name of the runtime subclass, so logs show the concrete class. It is empty for an
     * anonymous subclass.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * 广告事件监听
     */
    public AdListener adListener;
    /**
     * 广告网络配置
     */
    public NetworkConfigs networkConfigs;

    /**
     * Context and lineItem are not kept. Only the listener is stored, so a subclass that needs the
     * others must keep them itself.
     */
    public BaseBanner(Context context, ILineItem lineItem, AdListener listener) {
        this.adListener = listener;
    }

    /**
     * 取得广告事件监听
     *
     * @return 广告事件监听
     */
    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * 取得生命周期监听, 默认为{@code null}
     *
     * @return 生命周期监听
     */
    public LifecycleListener getLifecycleListener() {
        return null;
    }

    /**
     * 是否可以展示, 默认是 {@code true}
     *
     * @return 是否可以展示
     */
    public boolean isReady() {
        // Always true unless overridden.
        return true;
    }

    /**
     * 加载广告
     */
    abstract public void loadAd();

    /**
     * 获取自定义广告视图
     *
     * @return 自定义广告视图
     */
    abstract public View getAdView();

    /**
     * 销毁广告
     */
    abstract public void destroy();

    /**
     * 获取网络配置, 未设置网络配置时返回null
     *
     * @param configClass 配置类
     * @param <C>         泛型
     * @return 配置类
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public <C> C getNetworkConfig(Class<C> configClass) {
        // networkConfigs stays null until setNetworkConfigs is called, and then this returns null.
        return networkConfigs != null ? networkConfigs.getNetworkConfig(configClass) : null;
    }

    /**
     * 获取网络配置或全局网络配置, 未设置网络配置时取全局配置
     *
     * @param configClass 想获取的配置类
     * @param <C>         泛型
     * @return 配置类
     */
    @SuppressWarnings("unused")
    public <C> C getNetworkConfigOrGlobal(Class<C> configClass) {
        // With no configs set, this goes straight to the static global lookup.
        return networkConfigs != null ? networkConfigs.getNetworkConfigOrGlobal(configClass) :
                NetworkConfigs.getGlobalNetworkConfig(configClass);
    }

    /**
     * 获取网络配置
     *
     * @return 网络配置
     */
    public NetworkConfigs getNetworkConfigs() {
        return networkConfigs;
    }

    /**
     * 设置网络配置
     *
     * @param networkConfigs 网络配置
     */
    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        // Setting null brings back both fallbacks above.
        this.networkConfigs = networkConfigs;
    }
}
