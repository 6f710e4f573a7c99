package com.we.sdk.core.api.ad.nativead.layout;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Random;

/**
 * Apply Random Ad Layout Policy to Get Native Ad Layout.
 * The layout will be chosen randomly from the added layouts.
 */
public class RandomNativeAdLayoutPolicy implements INativeAdLayoutPolicy {

    /**
     * This is the builder's own list. Layouts added to the builder after build join it but are
     * never picked, since layoutCount is fixed at build.
     */
    public ArrayList<NativeAdLayout> layouts;
    public int layoutCount;

    public static class Builder {

        public ArrayList<NativeAdLayout> layouts = new ArrayList<>();

        public static ArrayList getLayouts(Builder builder) {
            return builder.layouts;
        }

        /**
         * Null layouts are skipped.
         */
        public Builder add(NativeAdLayout layout) {
            if (layout != null) {
                layouts.add(layout);
            }
            return this;
        }

        public RandomNativeAdLayoutPolicy build() {
            return new RandomNativeAdLayoutPolicy(this);
        }
    }

    public static Builder Builder() {
        return new Builder();
    }

    private RandomNativeAdLayoutPolicy(Builder builder) {
        this.layouts = Builder.getLayouts(builder);
        this.layoutCount = layouts.size();
    }

    /**
     * get NativeAdLayout for one ad unit, safe method
     * return null if there is no layout
     *
     * @return {@link NativeAdLayout}
     */
    @Override
    public NativeAdLayout getNativeAdLayout(ILineItem adapter) {
        // With no layouts, callers get null.
        if (this.layoutCount == 0) {
            return null;
        }
        // The pick is uniform over the layouts. The stored instance itself is returned, so
        // repeated picks share one NativeAdLayout.
        int index = new Random().nextInt(this.layoutCount);
        LogUtil.d("RandomNativeAdLayoutPolicy", "getNativeAdLayout index is " + index);
        return layouts.get(index);
    }
}
