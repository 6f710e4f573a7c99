package com.we.sdk.core.internal.loader;

import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.config.model.AdUnit;

/**
 * The loader chosen by setHE(); it runs the default waterfall.
 */
public class CustomAdLoader<T extends AdObject> extends DefaultAdLoader<T> {

    public CustomAdLoader(AdUnit adUnit, AdCreator adCreator) {
        super(adUnit, adCreator);
    }
}
