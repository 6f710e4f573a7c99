package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.mediation.helper.GDTHelper;
import com.we.sdk.mediation.networkconfig.GDTAppDownloadListener;
import com.we.sdk.mediation.networkconfig.GDTCustom2_0NativeConfig;

import java.util.List;

/**
 * GDT 2.0 unified self-render native (NativeUnifiedAD): the first loaded ad is bound into the
 * layout, which sits in the GDT container the ad reports its exposure and clicks through.
 */
public class GDTCustom2_0Native extends BaseNative {

    public Context mContext;
    public NativeUnifiedAD mNativeAD;
    public NativeUnifiedADData mData;
    public TextView mCallToActionTextView;
    public GDTAppDownloadListener mAppDownloadListener;

    public GDTCustom2_0Native(Context context, ILineItem lineItem, AdListener listener) {
        super(context, lineItem, listener);
        mContext = context;
        mNativeAD = new NativeUnifiedAD(context, GDTHelper.getAppId(lineItem.getServerExtras()),
                GDTHelper.getPosId(lineItem.getServerExtras()), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list != null && !list.isEmpty()) {
                    mData = list.get(0);
                    getAdListener().onAdLoaded();
                } else {
                    getAdListener().onAdFailedToLoad(AdError.NO_FILL());
                }
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
            }
        });
    }

    @Override
    public void loadAd() {
        GDTCustom2_0NativeConfig config = getNetworkConfigOrGlobal(GDTCustom2_0NativeConfig.class);
        mAppDownloadListener = config != null ? config.getAppDownloadListener() : GDTHelper.getGlobalAppDownloadListener();
        mNativeAD.loadData(1);
    }

    @Override
    public View getAdView(NativeAdLayout adLayout) {
        adLayout.setTitle(mData.getTitle());
        adLayout.setBody(mData.getDesc());
        adLayout.setIcon(mData.getIconUrl());
        adLayout.setMedia(mData.getImgUrl());
        adLayout.setCallToAction(GDTHelper.getCallToAction(mData));
        mCallToActionTextView = adLayout.getCallToAction();

        NativeAdContainer container = new NativeAdContainer(mContext);
        container.addView(adLayout.getRootLayout());
        mData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                getAdListener().onAdShown();
            }

            @Override
            public void onADClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onADStatusChanged() {
                if (mCallToActionTextView != null) {
                    mCallToActionTextView.setText(GDTHelper.getCallToAction(mData));
                }
                GDTHelper.reportAppDownload(mData, mAppDownloadListener);
            }
        });
        mData.bindAdToView(mContext, container, null, adLayout.getInteractiveViewList());
        return container;
    }

    @Override
    public void destroy() {
        if (mData != null) {
            mData.destroy();
        }
    }
}
