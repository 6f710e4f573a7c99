/*
 * Picks which GDT native implementation to use for a line item. The choice depends on the native
 * mode read from its server extras. Each child gets this wrapper's own AdListener, so its load,
 * show and click events reach the same listener.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.core.custom.multi.CustomMultiNative;
import com.we.sdk.mediation.helper.GDTHelper;

/**
 * <p>
 * GDT Native Multi Ad Wrapper
 */
public class GDTNative extends CustomMultiNative {

    public BaseNative mNative;

    public GDTNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Nullable
    @Override
    public BaseNative createNative(Context context, ILineItem lineItem) {
        // Mode 1 selects express, mode 0 custom, and mode 2 custom 2.0. Any other mode returns
        // null, which is why the method is marked Nullable.
        switch (GDTHelper.getNativeMode(lineItem.getServerExtras())) {
            case 1:
                return new GDTExpressNative(context, lineItem, getAdListener());
            case 0:
                return new GDTCustomNative(context, lineItem, getAdListener());
            case 2:
                return new GDTCustom2_0Native(context, lineItem, getAdListener());
            default:
                return null;
        }
    }
}
