/*
 * Base class for custom rewarded-video ad implementations: subclasses supply loading, showing and
 * destruction, while the listener, lifecycle and network-config getters forward to
 * RewardedVideoAdapter. Both show overloads end in the subclass's no-argument show, so one
 * implementation serves either caller.
 */
package com.we.sdk.core.custom;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.RewardedVideoAdapter;

/**
 * 自定义视频广告基类
 */
public abstract class CustomRewardedVideo extends RewardedVideoAdapter {
    public CustomRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    /**
     * Returns the rewarded-video listener held by the parent; being final, subclasses cannot swap
     * out the object through which they report events.
     */
    public final RewardedVideoAdListener getAdListener() {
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
     * 是否准备好展示
     *
     * @return 是否准备好
     */
    @Override
    public boolean isReady() {
        // Returns true whether or not loadAd has finished, so callers treat the ad as ready unless
        // a subclass overrides this check.
        return true;
    }

    /**
     * 忽略传入的Activity, 转调{@link #show()}
     *
     * @param activity 当前Activity
     */
    @Override
    public void show(@Nullable Activity activity) {
        show();
    }

    /**
     * 显示广告
     */
    @Override
    public abstract void show();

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
        return super.getNetworkConfigOrGlobal(configClass);
    }
}
