package com.we.sdk.core.custom.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.nativeinteraction.InteractionArea;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomFeedList;

import java.util.List;

/**
 * Feed广告列表基类
 */
public abstract class BaseFeedList<T> {
    /**
     * Simple name of the runtime subclass. It is empty for an anonymous subclass.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * 广告事件监听
     */
    public AdListener adListener;
    /**
     * Feed广告监听
     */
    public FeedAdListener feedAdListener;
    /**
     * 广告网络配置
     */
    public NetworkConfigs networkConfigs;

    /**
     * Sets only adListener, so feedAdListener stays null and getFeedAdListener returns null for
     * instances built here.
     */
    @Deprecated
    public BaseFeedList(Context context, ILineItem lineItem, AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Sets only feedAdListener, so the deprecated getAdListener returns null for instances built
     * here. Context and lineItem are not kept.
     */
    public BaseFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        this.feedAdListener = listener;
    }

    /**
     * 取得广告事件监听
     *
     * @return 广告事件监听
     */
    @Deprecated
    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * 取得Feed广告监听
     *
     * @return Feed广告监听
     */
    public FeedAdListener getFeedAdListener() {
        return feedAdListener;
    }

    /**
     * 取得生命周期监听, 默认为{@code null}
     *
     * @return 生命周期监听
     */
    public LifecycleListener getLifecycleListener() {
        // Null unless overridden.
        return null;
    }

    /**
     * 加载广告
     *
     * @param count 需要加载广告的数量
     */
    abstract public void loadAd(int count);

    /**
     * 是否可以展示, 默认是 {@code true}
     *
     * @return {@code true}
     */
    public boolean isReady() {
        // Always true unless overridden.
        return true;
    }

    /**
     * 销毁广告
     */
    abstract public void destroy();

    /**
     * 获取Feed数据列表
     *
     * @param own 当前自定义本类实例
     * @return Feed数据列表
     */
    @SuppressWarnings("unused")
    abstract public List<Feed<T>> getFeedList(CustomFeedList<T> own);

    /**
     * 获取广告View, 默认为{@code null}
     *
     * @param feed     广告实例
     * @param feedType 视图类型
     * @param parent   容器
     * @return 广告View
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public View getView(@NonNull T feed, FeedType feedType, NativeAdLayout parent) {
        // Returns null unless overridden. Subclasses override this variant, or the deprecated one
        // that takes an InteractionArea.
        return null;
    }

    /**
     * 获取广告View, 默认为{@code null}
     *
     * @param feed        广告实例
     * @param feedType    视图类型
     * @param parent      容器
     * @param adClickArea 交互区域
     * @return 广告View
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    @Deprecated
    public View getView(@NonNull T feed, FeedType feedType, NativeAdLayout parent,
                        InteractionArea adClickArea) {
        // Deprecated variant that also receives the click area. It returns null unless overridden.
        return null;
    }

    /**
     * 获取网络配置, 未设置网络配置时返回null
     *
     * @param configClass 配置类
     * @param <C>         泛型
     * @return 配置类
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public <C> C getNetworkConfig(Class<C> configClass) {
        // Returns null until setNetworkConfigs is called with a non-null value.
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
    @SuppressWarnings("unused")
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

    /**
     * 获取广告实例对应的视图类型, 默认为{@link FeedType#LARGE_IMAGE}
     *
     * @param feed Feed广告实例
     * @return Feed广告视图类型
     */
    public FeedType getFeedType(@NonNull T feed) {
        // Every feed gets the large image layout unless this is overridden. The feed is never
        // null.
        return FeedType.LARGE_IMAGE;
    }
}
