/*
 * Forwards a rewarded video ad's calls to one RewardedVideoAdImpl made in the constructor, taking
 * a RewardedVideoAdListener rather than the plain AdListener the other formats use. It also nests
 * two small value holders: RewardInData pairs a user id with a currency name, and RewardItem pairs
 * a reward type with an integer amount.
 */
package com.we.sdk.core.api.ad;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.RewardedVideoAdImpl;
import com.we.sdk.core.internal.config.model.AdUnit;

public class RewardedVideoAd {

    public RewardedVideoAdImpl adImpl;

    public RewardedVideoAd(Context context) {
        adImpl = new RewardedVideoAdImpl(context);
    }

    public void destroy() {
        adImpl.destroy();
    }

    public ILineItem getReadyLineItem() {
        return adImpl.getLineItem();
    }

    public boolean isReady(){
        return adImpl.isAdReady();
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        adImpl.setAdListener(adListener);
    }

    @VisibleForTesting
    public void setAdUnit(AdUnit adUnit) {
        adImpl.applyAdUnit(adUnit);
    }

    public void setAdUnitId(String sdkPlacementId) {
        adImpl.initAd(sdkPlacementId);
    }

    /**
     * Passes the count to setRetryCount with no check made here.
     */
    public void setCL(int retries) {
        adImpl.setRetryCount(retries);
    }

    public void setHE() {
        adImpl.enableCustomLoader();
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

    public void show() {
        adImpl.show();
    }

    public void show(Activity activity) {
        adImpl.show(activity);
    }

    public void show(int... networkSequence) {
        adImpl.show(networkSequence);
    }

    /**
     * 激励视频广告回调
     */
    public static class RewardInData {
        public String userId;
        public String currency;

        /**
         * The channelID argument is stored as userId and is what getUserId later returns.
         */
        public RewardInData(String channelID, String currency) {
            this.userId = channelID;
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }

        public String getUserId() {
            return userId;
        }

    }

    public static class RewardItem {
        /**
         * Both fields are public and mutable, so the getters and toString report whatever was last
         * assigned.
         */
        public String type;
        public int amount;

        public RewardItem(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            // For type "coin" and amount 5 this yields "RewardItem type is coin, amount is 5"; a
            // null type prints as "null".
            return "RewardItem type is " + type + ", amount is " + amount;

        }
    }

}
