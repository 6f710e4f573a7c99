/*
 * Chooses a NativeAdLayout per feed style: a default slot plus five style slots, each holding
 * either a fixed layout or an INativeAdLayoutPolicy that picks a layout per line item. The builder
 * keeps each slot's two forms exclusive, so the last setter called for a slot decides its form.
 * getLayout resolves the slot for the given FeedType through selectLayout and, whenever that
 * yields null, resolves the default slot the same way. The built object holds the builder itself,
 * so setter calls made after build still change what getLayout returns.
 */
package com.we.sdk.core.api.ad.nativead.layout;

import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.model.ILineItem;

public class MultiStyleNativeAdLayout {

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Consulted whenever the style-specific slot yields null, including feed types with no
         * case of their own.
         */
        public NativeAdLayout defaultLayout;
        public INativeAdLayoutPolicy defaultPolicy;

        public NativeAdLayout smallImageLayout;
        public INativeAdLayoutPolicy smallImagePolicy;

        public NativeAdLayout verticalImageLayout;
        public INativeAdLayoutPolicy verticalImagePolicy;

        public NativeAdLayout largeImageLayout;
        public INativeAdLayoutPolicy largeImagePolicy;

        public NativeAdLayout groupImageLayout;
        public INativeAdLayoutPolicy groupImagePolicy;

        public NativeAdLayout videoLayout;
        public INativeAdLayoutPolicy videoPolicy;

        /**
         * Private, so instances come only from the static Builder() factory.
         */
        private Builder() {}

        /**
         * Each setter clears the other form of its slot: setDefaultLayout(policy) then
         * setDefaultLayout(layout) leaves only the layout; passing null empties the slot entirely.
         */
        public Builder setDefaultLayout(NativeAdLayout layout) {
            this.defaultLayout = layout;
            defaultPolicy = null;
            return this;
        }

        public Builder setDefaultLayout(INativeAdLayoutPolicy policy) {
            defaultLayout = null;
            this.defaultPolicy = policy;
            return this;
        }

        public Builder setSmallImageLayout(NativeAdLayout layout) {
            this.smallImageLayout = layout;
            smallImagePolicy = null;
            return this;
        }

        public Builder setSmallImageLayout(INativeAdLayoutPolicy policy) {
            smallImageLayout = null;
            this.smallImagePolicy = policy;
            return this;
        }

        public Builder setVerticalImageLayout(NativeAdLayout layout) {
            this.verticalImageLayout = layout;
            verticalImagePolicy = null;
            return this;
        }

        public Builder setVerticalImageLayout(INativeAdLayoutPolicy policy) {
            verticalImageLayout = null;
            this.verticalImagePolicy = policy;
            return this;
        }

        public Builder setLargeImageLayout(NativeAdLayout layout) {
            this.largeImageLayout = layout;
            largeImagePolicy = null;
            return this;
        }

        public Builder setLargeImageLayout(INativeAdLayoutPolicy policy) {
            largeImageLayout = null;
            this.largeImagePolicy = policy;
            return this;
        }

        public Builder setGroupImageLayout(NativeAdLayout layout) {
            this.groupImageLayout = layout;
            groupImagePolicy = null;
            return this;
        }

        public Builder setGroupImageLayout(INativeAdLayoutPolicy policy) {
            groupImageLayout = null;
            this.groupImagePolicy = policy;
            return this;
        }

        public Builder setVideoLayout(NativeAdLayout layout) {
            this.videoLayout = layout;
            videoPolicy = null;
            return this;
        }

        public Builder setVideoLayout(INativeAdLayoutPolicy policy) {
            videoLayout = null;
            this.videoPolicy = policy;
            return this;
        }

        public MultiStyleNativeAdLayout build() {
            // Passes the builder itself rather than a copy, so several builds from one builder
            // share the same slots.
            return new MultiStyleNativeAdLayout(this);
        }

    }

    /**
     * The same builder instance used to construct this object, so later setter calls on it change
     * results.
     */
    public Builder builder;

    private MultiStyleNativeAdLayout(Builder builder) {
        this.builder = builder;
    }

    /**
     * Worked case: VIDEO with no videoLayout and a videoPolicy that returns null falls back to the
     * default slot, and returns null if that slot is empty too; a null feedType makes the enum
     * switch throw NullPointerException.
     */
    public NativeAdLayout getLayout(FeedType feedType, ILineItem lineItem) {
        NativeAdLayout result = null;
        switch (feedType) {
            case SMALL_IMAGE:
                result = selectLayout(lineItem, builder.smallImageLayout, builder.smallImagePolicy);
                break;
            case SMALL_IMAGE_VERTICAL:
                result = selectLayout(lineItem, builder.verticalImageLayout, builder.verticalImagePolicy);
                break;
            case LARGE_IMAGE:
                result = selectLayout(lineItem, builder.largeImageLayout, builder.largeImagePolicy);
                break;
            case GROUP_IMAGE:
                result = selectLayout(lineItem, builder.groupImageLayout, builder.groupImagePolicy);
                break;
            case VIDEO:
                result = selectLayout(lineItem, builder.videoLayout, builder.videoPolicy);
                break;
            // Feed types without a case here skip straight to the default slot.
            default: break;
        }
        // Also taken when a style slot's policy returns null, not only when the slot is unset.
        if (result == null) {
            result = selectLayout(lineItem, builder.defaultLayout, builder.defaultPolicy);
        }
        return result;
    }

    // A fixed layout wins over a policy; without either there is no layout.
    public final NativeAdLayout selectLayout(ILineItem lineItem, NativeAdLayout layout, INativeAdLayoutPolicy policy) {
        if (layout != null) {
            return layout;
        }
        if (policy != null) {
            // The line item is passed through unchanged; a null result here leads getLayout to try
            // the default slot.
            return policy.getNativeAdLayout(lineItem);
        }
        return null;
    }

}
