package com.we.sdk.core.internal.manager;

import android.content.Context;

import com.we.sdk.core.api.ad.BannerAdView;
import com.we.sdk.core.api.ad.InterstitialAd;
import com.we.sdk.core.api.ad.MixViewAd;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.SplashAd;
import com.we.sdk.core.api.ad.feedlist.FeedList;
import com.we.sdk.core.api.ad.mixfull.MixFullScreenAd;
import com.we.sdk.core.api.ad.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's registry of ad units by unit id for WeAdLoader: get* makes the unit of that format
 * once, find* gives the one made (null for none or another format).
 */
public class AdManager {
    public static final AdManager instance = new AdManager();

    public final Map<String, Object> ads = new HashMap<>();

    public static AdManager getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final <T> T find(String adUnitId, Class<T> type) {
        Object ad = ads.get(adUnitId);
        return type.isInstance(ad) ? (T) ad : null;
    }

    public BannerAdView findBanner(String adUnitId) {
        return find(adUnitId, BannerAdView.class);
    }

    public NativeAd findNativeAd(String adUnitId) {
        return find(adUnitId, NativeAd.class);
    }

    public InterstitialAd findInterstitial(String adUnitId) {
        return find(adUnitId, InterstitialAd.class);
    }

    public RewardedVideoAd findRewardedVideo(String adUnitId) {
        return find(adUnitId, RewardedVideoAd.class);
    }

    public SplashAd findSplashAd(String adUnitId) {
        return find(adUnitId, SplashAd.class);
    }

    public MixViewAd findMixViewAd(String adUnitId) {
        return find(adUnitId, MixViewAd.class);
    }

    public MixFullScreenAd findMixFullScreenAd(String adUnitId) {
        return find(adUnitId, MixFullScreenAd.class);
    }

    public FeedList findFeedList(String adUnitId) {
        return find(adUnitId, FeedList.class);
    }

    public BannerAdView getBanner(Context context, String adUnitId) {
        BannerAdView ad = findBanner(adUnitId);
        if (ad == null) {
            ad = new BannerAdView(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public FeedList getFeedList(Context context, String adUnitId) {
        FeedList ad = findFeedList(adUnitId);
        if (ad == null) {
            ad = new FeedList(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public InterstitialAd getInterstitial(Context context, String adUnitId) {
        InterstitialAd ad = findInterstitial(adUnitId);
        if (ad == null) {
            ad = new InterstitialAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public MixFullScreenAd getMixFullScreenAd(Context context, String adUnitId) {
        MixFullScreenAd ad = findMixFullScreenAd(adUnitId);
        if (ad == null) {
            ad = new MixFullScreenAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public MixViewAd getMixViewAd(Context context, String adUnitId) {
        MixViewAd ad = findMixViewAd(adUnitId);
        if (ad == null) {
            ad = new MixViewAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public NativeAd getNativeAd(Context context, String adUnitId) {
        NativeAd ad = findNativeAd(adUnitId);
        if (ad == null) {
            ad = new NativeAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public RewardedVideoAd getRewardedVideo(Context context, String adUnitId) {
        RewardedVideoAd ad = findRewardedVideo(adUnitId);
        if (ad == null) {
            ad = new RewardedVideoAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    public SplashAd getSplashAd(Context context, String adUnitId) {
        SplashAd ad = findSplashAd(adUnitId);
        if (ad == null) {
            ad = new SplashAd(context);
            ad.setAdUnitId(adUnitId);
            ads.put(adUnitId, ad);
        }
        return ad;
    }

    /**
     * Destroys the unit of that id, whatever its format, and forgets it.
     */
    public void destroyAd(String adUnitId) {
        Object ad = ads.remove(adUnitId);
        if (ad instanceof BannerAdView) {
            ((BannerAdView) ad).destroy();
        } else if (ad instanceof NativeAd) {
            ((NativeAd) ad).destroy();
        } else if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).destroy();
        } else if (ad instanceof RewardedVideoAd) {
            ((RewardedVideoAd) ad).destroy();
        } else if (ad instanceof SplashAd) {
            ((SplashAd) ad).destroy();
        } else if (ad instanceof MixViewAd) {
            ((MixViewAd) ad).destroy();
        } else if (ad instanceof MixFullScreenAd) {
            ((MixFullScreenAd) ad).destroy();
        } else if (ad instanceof FeedList) {
            ((FeedList) ad).destroy();
        }
    }
}
