/*
 * Chooses the concrete native implementation for a line item: createNative reads the native mode
 * from server extras, returns ToutiaoCustomBanner for mode 0, ToutiaoCustomInterstitial for mode 2
 * and null for any other mode, and passes this object's AdListener to whichever it creates.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.core.custom.multi.CustomMultiNative;
import com.we.sdk.mediation.helper.ToutiaoHelper;

/**
 * Toutiao native ad whose implementation is chosen by the line item's native mode.
 */
public class ToutiaoNative extends CustomMultiNative {

    public ToutiaoNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Nullable
    @Override
    public BaseNative createNative(Context context, ILineItem lineItem) {
        switch (ToutiaoHelper.getNativeMode(lineItem.getServerExtras())){
            case 0:
                return new ToutiaoCustomBanner(context, lineItem, getAdListener());
            case 2:
                return new ToutiaoCustomInterstitial(context, lineItem, getAdListener());
            default:
                return null;
        }
    }

}
