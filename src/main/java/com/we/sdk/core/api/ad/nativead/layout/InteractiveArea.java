/*
 * Records which parts of a native ad view are marked as interactive, as a set of InteractiveView
 * constants gathered by a fluent builder. Each add method puts one constant into the builder's
 * HashSet, build copies that set into a new InteractiveArea, and the has methods answer membership
 * queries against the copy. All() is a preset that marks every part except RootLayout. Because
 * build copies the set, later builder calls do not change areas already built.
 */
package com.we.sdk.core.api.ad.nativead.layout;

import java.util.HashSet;
import java.util.Set;

public class InteractiveArea {

    /**
     * Adds twelve of the thirteen constants; RootLayout is left out, so hasRootLayout() is false
     * for this preset and callers wanting it must build their own area.
     */
    public static InteractiveArea All() {
        return InteractiveArea.Builder()
                .addTitle()
                .addSubTitle()
                .addBody()
                .addAdvertiser()
                .addCallToAction()
                .addIconLayout()
                .addMediaViewLayout()
                .addAdChoicesLayout()
                .addRatingBar()
                .addRatingTextView()
                .addPrice()
                .addStore()
                .build();
    }

    /**
     * Returns a fresh builder on each call, so builders are never shared between callers.
     */
    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * A HashSet, so adding the same part twice has the same effect as adding it once; a
         * builder with nothing added yields an area where every single-part query returns false.
         */
        public Set<InteractiveView> views = new HashSet<>();

        public Builder addTitle() {
            views.add(InteractiveView.Title);
            return this;
        }

        public Builder addSubTitle() {
            views.add(InteractiveView.SubTitle);
            return this;
        }

        public Builder addBody() {
            views.add(InteractiveView.Body);
            return this;
        }

        public Builder addAdvertiser() {
            views.add(InteractiveView.Advertiser);
            return this;
        }

        public Builder addCallToAction() {
            views.add(InteractiveView.CallToAction);
            return this;
        }

        public Builder addIconLayout() {
            views.add(InteractiveView.IconLayout);
            return this;
        }

        public Builder addMediaViewLayout() {
            views.add(InteractiveView.MediaViewLayout);
            return this;
        }

        public Builder addAdChoicesLayout() {
            views.add(InteractiveView.AdChoicesLayout);
            return this;
        }

        public Builder addRatingBar() {
            views.add(InteractiveView.RatingBar);
            return this;
        }

        public Builder addRatingTextView() {
            views.add(InteractiveView.RatingTextView);
            return this;
        }

        public Builder addPrice() {
            views.add(InteractiveView.Price);
            return this;
        }

        public Builder addStore() {
            views.add(InteractiveView.Store);
            return this;
        }

        public Builder addRootLayout() {
            views.add(InteractiveView.RootLayout);
            return this;
        }

        /**
         * Can be called repeatedly; each call produces an independent area from the builder's
         * current contents.
         */
        public InteractiveArea build() {
            return new InteractiveArea(this);
        }

    }

    /**
     * Public and mutable, so changing it after construction changes what the has methods report.
     */
    public Set<InteractiveView> views;

    private InteractiveArea(Builder builder) {
        // Copying decouples the area from its builder: build an area, then call addPrice on the
        // same builder, and that first area still reports hasPrice() as false.
        views = new HashSet<>(builder.views);
    }

    public boolean hasTitle() {
        return views.contains(InteractiveView.Title);
    }

    public boolean hasSubTitle() {
        return views.contains(InteractiveView.SubTitle);
    }

    public boolean hasBody() {
        return views.contains(InteractiveView.Body);
    }

    public boolean hasAdvertiser() {
        return views.contains(InteractiveView.Advertiser);
    }

    public boolean hasCallToAction() {
        return views.contains(InteractiveView.CallToAction);
    }

    public boolean hasIconLayout() {
        return views.contains(InteractiveView.IconLayout);
    }

    public boolean hasMediaViewLayout() {
        return views.contains(InteractiveView.MediaViewLayout);
    }

    public boolean hasAdChoicesLayout() {
        return views.contains(InteractiveView.AdChoicesLayout);
    }

    /**
     * True if either rating part is present; with only RatingTextView added this returns true
     * while hasRatingBar() returns false.
     */
    public boolean hasRatingView() {
        return hasRatingBar() || hasRatingTextView();
    }

    public boolean hasRatingBar() {
        return views.contains(InteractiveView.RatingBar);
    }

    public boolean hasRatingTextView() {
        return views.contains(InteractiveView.RatingTextView);
    }

    public boolean hasPrice() {
        return views.contains(InteractiveView.Price);
    }

    public boolean hasStore() {
        return views.contains(InteractiveView.Store);
    }

    /**
     * Only addRootLayout sets this; the All() preset never does.
     */
    public boolean hasRootLayout() {
        return views.contains(InteractiveView.RootLayout);
    }

}
