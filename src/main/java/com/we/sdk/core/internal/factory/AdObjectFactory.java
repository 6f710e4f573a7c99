package com.we.sdk.core.internal.factory;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.config.model.InternalLineItem;

/**
 * Builds the adapter a line item names by class, through its (Context, ILineItem) constructor.
 * Null when the class is missing or fails to build.
 */
public class AdObjectFactory {

    public static AdObject create(Context context, InternalLineItem lineItem) {
        try {
            return (AdObject) Class.forName(lineItem.getClassName())
                    .getConstructor(Context.class, ILineItem.class)
                    .newInstance(context, lineItem);
        } catch (Exception | Error e) {
            LogUtil.e("AdObjectFactory", "Create Adapter Failed: " + lineItem.getDescription());
            e.printStackTrace();
            return null;
        }
    }
}
