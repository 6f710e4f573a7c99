package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeMediaAD;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.interaction.SimpleImpressionListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.mediation.helper.GDTHelper;
import com.we.sdk.mediation.networkconfig.GDTAppDownloadListener;
import com.we.sdk.mediation.networkconfig.GDTCustomNativeConfig;

import java.util.List;

/**
 * GDT 1.0 self-render native (NativeMediaAD): the first loaded ad is bound into the layout; its
 * exposure is reported once the layout is seen, and clicks on the interactive views.
 */
public class GDTCustomNative extends BaseNative {

    public Context mContext;
    public NativeMediaAD mNativeAD;
    public NativeMediaADData mData;
    public TextView mCallToActionTextView;
    public GDTAppDownloadListener mAppDownloadListener;

    public GDTCustomNative(Context context, ILineItem lineItem, AdListener listener) {
        super(context, lineItem, listener);
        mContext = context;
        mNativeAD = new NativeMediaAD(context, GDTHelper.getAppId(lineItem.getServerExtras()),
                GDTHelper.getPosId(lineItem.getServerExtras()), new NativeMediaAD.NativeMediaADListener() {
            @Override
            public void onADLoaded(List<NativeMediaADData> list) {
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

            @Override
            public void onADStatusChanged(NativeMediaADData data) {
                if (mCallToActionTextView != null) {
                    mCallToActionTextView.setText(GDTHelper.getCallToAction(data));
                }
                GDTHelper.reportAppDownload(data, mAppDownloadListener);
            }
        });
    }

    @Override
    public void loadAd() {
        GDTCustomNativeConfig config = getNetworkConfigOrGlobal(GDTCustomNativeConfig.class);
        mAppDownloadListener = config != null ? config.getAppDownloadListener() : GDTHelper.getGlobalAppDownloadListener();
        mNativeAD.loadAD(1);
    }

    @Override
    public View getAdView(NativeAdLayout adLayout) {
        adLayout.setTitle(mData.getTitle());
        adLayout.setBody(mData.getDesc());
        adLayout.setIcon(mData.getIconUrl());
        adLayout.setMedia(mData.getImgUrl());
        adLayout.setCallToAction(GDTHelper.getCallToAction(mData));
        mCallToActionTextView = adLayout.getCallToAction();

        final ViewGroup root = adLayout.getRootLayout();
        InteractionChecker checker = new InteractionChecker(mContext);
        checker.checkClick(adLayout.getInteractiveViewList(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.onClicked(v);
                getAdListener().onAdClicked();
            }
        });
        checker.checkImpression(root, new SimpleImpressionListener() {
            @Override
            public void onImpression() {
                mData.onExposured(root);
                getAdListener().onAdShown();
            }
        });
        return root;
    }

    @Override
    public void destroy() {
    }
}
