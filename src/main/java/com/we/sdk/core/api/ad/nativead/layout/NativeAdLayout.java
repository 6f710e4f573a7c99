/*
 * Describes a native ad's view layout as a layout source plus one view id per content slot, and
 * turns it into live views that ad content can fill. A Builder collects either a layout resource
 * id or an existing ViewGroup, the slot ids and two image scale types; build() wraps it.
 * inflate(Context) then creates or adopts the root, looks up every slot whose id is non-zero and
 * hides each one it finds. The set* and show*InGroup methods fill a slot and show it, or hide it
 * when the content is null or empty. getInteractiveViewList returns the found slots that the
 * InteractiveArea selects.
 */
package com.we.sdk.core.api.ad.nativead.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.we.sdk.R;
import com.we.sdk.core.internal.common.imageloader.ImageLoader;
import com.we.sdk.core.internal.common.imageloader.model.ImageSize;
import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.utils.ScreenUtil;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;

/**
 * Configuration Class To Lay out Native Ad View
 */
public class NativeAdLayout {

    /**
     * Held by reference, so the id and scale-type getters below read whatever the builder holds
     * now, not a snapshot taken at build time.
     */
    public Builder builder;

    /**
     * Null until inflate runs; findViewSafely and setMediaGroupImageList dereference it, so
     * inflate must come first.
     */
    public ViewGroup rootLayout;
    /**
     * Copied from the builder during inflate and used by the setIcon overloads; it is null before
     * inflate.
     */
    public ImageView.ScaleType iconScaleType;
    public ViewGroup adChoicesLayout;

    public TextView title;
    public TextView subTitle;
    public TextView body;
    public TextView advertiser;
    public TextView callToAction;
    /**
     * Slot views such as this one are null until inflate, and stay null when their id is 0 or not
     * found under the root, in which case every setter for that slot does nothing.
     */
    public ViewGroup iconLayout;
    public ViewGroup mediaViewLayout;
    public RatingBar ratingBar;
    public TextView ratingTextView;
    public TextView price;
    public TextView store;
    /**
     * Set only by setIconView, like mediaView and adChoicesView by their own setters; the
     * image-based setters leave these null.
     */
    public View iconView;
    public View mediaView;
    public View adChoicesView;
    /**
     * Snapshot of the builder's media scale type taken in inflate, applied by the image-based
     * setMedia overloads.
     */
    public ImageView.ScaleType mediaImageScaleType;
    /**
     * Starts as the builder's area but can be replaced per instance through setInteractiveArea
     * without touching the builder.
     */
    public InteractiveArea interactiveArea;

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Ids left at 0 mark a slot as absent, because findViewSafely returns null for id 0 instead of
     * searching.
     */
    public static class Builder {

        public int layoutId;
        public int titleId;
        public int subTitleId;
        public int bodyId;
        public int advertiserId;
        public int callToActionId;
        public int iconLayoutId;
        public int mediaViewLayoutId;
        public int adChoicesLayoutId;
        public int ratingBarId;
        public int ratingTextViewId;
        public int priceId;
        public int storeId;
        /**
         * When non-null this ready-made root wins over layoutId in inflate, and layoutId is then
         * ignored.
         */
        public ViewGroup layout;
        /**
         * FIT_CENTER is the default for both icon and media images unless a setter replaces it.
         */
        public ImageView.ScaleType iconScaleType = ImageView.ScaleType.FIT_CENTER;
        public ImageView.ScaleType mediaImageScaleType = ImageView.ScaleType.FIT_CENTER;
        public InteractiveArea interactiveArea;

        /**
         * Static accessors like this one only read the matching field; NativeAdLayout goes through
         * them instead of reading fields directly.
         */
        public static InteractiveArea getInteractiveArea2(Builder builder) {
            return builder.interactiveArea;
        }

        public static ViewGroup getLayout(Builder builder) {
            return builder.layout;
        }

        public static int getLayoutId2(Builder builder) {
            return builder.layoutId;
        }

        public static int getTitleId2(Builder builder) {
            return builder.titleId;
        }

        public static int getSubTitleId2(Builder builder) {
            return builder.subTitleId;
        }

        public static int getBodyId2(Builder builder) {
            return builder.bodyId;
        }

        public static int getAdvertiserId2(Builder builder) {
            return builder.advertiserId;
        }

        public static int getCallToActionId2(Builder builder) {
            return builder.callToActionId;
        }

        public static int getIconLayoutId2(Builder builder) {
            return builder.iconLayoutId;
        }

        public static ImageView.ScaleType getIconScaleType2(Builder builder) {
            return builder.iconScaleType;
        }

        public static int getMediaViewLayoutId2(Builder builder) {
            return builder.mediaViewLayoutId;
        }

        public static ImageView.ScaleType getMediaImageScaleType2(Builder builder) {
            return builder.mediaImageScaleType;
        }

        public static int getAdChoicesLayoutId2(Builder builder) {
            return builder.adChoicesLayoutId;
        }

        public static int getRatingBarId2(Builder builder) {
            return builder.ratingBarId;
        }

        public static int getRatingTextViewId2(Builder builder) {
            return builder.ratingTextViewId;
        }

        public static int getPriceId2(Builder builder) {
            return builder.priceId;
        }

        public static int getStoreId2(Builder builder) {
            return builder.storeId;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setLayout(ViewGroup layout) {
            this.layout = layout;
            return this;
        }

        /**
         * Assigns the layout first and then overwrites all twelve slot ids with the SDK defaults,
         * so any set*Id call made earlier is lost; custom ids must be set after this call.
         */
        public Builder setLayoutIdWithDefaultViewId(int layoutId) {
            this.layoutId = layoutId;
            applyDefaultViewIds();
            return this;
        }

        public Builder setLayoutWithDefaultViewId(ViewGroup layout) {
            this.layout = layout;
            applyDefaultViewIds();
            return this;
        }

        public Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setSubTitleId(int subTitleId) {
            this.subTitleId = subTitleId;
            return this;
        }

        public Builder setBodyId(int bodyId) {
            this.bodyId = bodyId;
            return this;
        }

        public Builder setAdvertiserId(int advertiserId) {
            this.advertiserId = advertiserId;
            return this;
        }

        public Builder setCallToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public Builder setIconLayoutId(int iconLayoutId) {
            this.iconLayoutId = iconLayoutId;
            return this;
        }

        public Builder setMediaViewLayoutId(int mediaViewLayoutId) {
            this.mediaViewLayoutId = mediaViewLayoutId;
            return this;
        }

        public Builder setAdChoicesLayoutId(int adChoicesLayoutId) {
            this.adChoicesLayoutId = adChoicesLayoutId;
            return this;
        }

        public Builder setIconScaleType(ImageView.ScaleType iconScaleType) {
            this.iconScaleType = iconScaleType;
            return this;
        }

        public Builder setMediaImageScaleType(ImageView.ScaleType mediaImageScaleType) {
            this.mediaImageScaleType = mediaImageScaleType;
            return this;
        }

        public Builder setInteractiveArea(InteractiveArea interactiveArea) {
            this.interactiveArea = interactiveArea;
            return this;
        }

        public Builder setRatingBarId(int ratingBarId) {
            this.ratingBarId = ratingBarId;
            return this;
        }

        public Builder setRatingTextViewId(int ratingTextViewId) {
            this.ratingTextViewId = ratingTextViewId;
            return this;
        }

        public Builder setPriceId(int priceId) {
            this.priceId = priceId;
            return this;
        }

        public Builder setStoreId(int storeId) {
            this.storeId = storeId;
            return this;
        }

        /**
         * Only the builder reference and its interactive area are captured; no views exist until
         * inflate is called on the result.
         */
        public NativeAdLayout build() {
            return new NativeAdLayout(this);
        }

        /**
         * These ids match the bundled SDK layouts; a custom layout using them must declare views
         * with these same ids and matching types, or the casts in inflate fail.
         */
        public final void applyDefaultViewIds() {
            titleId = R.id.wesdk_native_title_text;
            subTitleId = R.id.wesdk_native_subtitle_text;
            bodyId = R.id.wesdk_native_body_text;
            advertiserId = R.id.wesdk_native_advertiser_text;
            callToActionId = R.id.wesdk_native_calltoaction_text;
            iconLayoutId = R.id.wesdk_native_icon_layout;
            mediaViewLayoutId = R.id.wesdk_native_mediaview_layout;
            adChoicesLayoutId = R.id.wesdk_native_adchoices_layout;
            ratingBarId = R.id.wesdk_native_ratingbar;
            ratingTextViewId = R.id.wesdk_native_rating_text;
            priceId = R.id.wesdk_native_price_text;
            storeId = R.id.wesdk_native_store_text;
        }
    }

    /**
     * Generate Large Native Ad Layout Builder
     */
    public static Builder createLargeLayoutBuilder(int layoutId) {
        // Returns the builder rather than a layout so callers can adjust ids or scale types before
        // build(); the FIT_CENTER media scale type equals the builder default.
        return NativeAdLayout.Builder().setLayoutIdWithDefaultViewId(layoutId)
                .setMediaImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setInteractiveArea(InteractiveArea.All());
    }

    /**
     * Generate Native Ad Layout with LayoutId and default view ids
     */
    public static NativeAdLayout createLayoutWithId(int layoutId) {
        // Every factory below goes through this path or the same chain: default ids plus an
        // InteractiveArea.All() area.
        return NativeAdLayout.Builder().setLayoutIdWithDefaultViewId(layoutId)
                .setInteractiveArea(InteractiveArea.All()).build();
    }

    /**
     * Get A Full Native Ad Layout
     *
     * @return layout1
     */
    public static NativeAdLayout getFullLayout1() {
        return createLayoutWithId(R.layout.wesdk_nativead_full_1);
    }

    /**
     * Get A Full Native Ad Layout
     *
     * @return layout2
     */
    public static NativeAdLayout getFullLayout2() {
        return createLayoutWithId(R.layout.wesdk_nativead_full_2);
    }

    /**
     * Get A Full Native Ad Layout
     *
     * @return layout3
     */
    public static NativeAdLayout getFullLayout3() {
        return createLayoutWithId(R.layout.wesdk_nativead_full_3);
    }

    /**
     * Get A Full Native Ad Layout
     *
     * @return layout4
     */
    public static NativeAdLayout getFullLayout4() {
        return createLayoutWithId(R.layout.wesdk_nativead_full_4);
    }

    /**
     * Get A Medium Native Ad Layout
     *
     * @return layout
     */
    public static NativeAdLayout getMediumLayout() {
        return NativeAdLayout.Builder().setLayoutIdWithDefaultViewId(R.layout.wesdk_nativead_medium)
                .setInteractiveArea(InteractiveArea.All()).build();
    }

    /**
     * Get A Small Native Ad Layout
     *
     * @return layout
     */
    public static NativeAdLayout getSmallLayout() {
        return NativeAdLayout.Builder().setLayoutIdWithDefaultViewId(R.layout.wesdk_nativead_small)
                .setInteractiveArea(InteractiveArea.All()).build();
    }

    /**
     * Get A Large Native Ad Layout
     *
     * @return layout1
     */
    public static NativeAdLayout getLargeLayout1() {
        return createLargeLayoutBuilder(R.layout.wesdk_nativead_large_1).build();
    }

    /**
     * Get A Large Native Ad Layout
     *
     * @return layout2
     */
    public static NativeAdLayout getLargeLayout2() {
        return createLargeLayoutBuilder(R.layout.wesdk_nativead_large_2).build();
    }

    /**
     * Get A Large Native Ad Layout
     *
     * @return layout 3
     */
    public static NativeAdLayout getLargeLayout3() {
        return createLargeLayoutBuilder(R.layout.wesdk_nativead_large_3).build();
    }

    /**
     * Get A Large Native Ad Layout
     *
     * @return layout 4
     */
    public static NativeAdLayout getLargeLayout4() {
        return createLargeLayoutBuilder(R.layout.wesdk_nativead_large_4).build();
    }

    /**
     * @return default large layout
     * @deprecated use {@link #getLargeLayout1()}
     */
    @Deprecated
    public static NativeAdLayout getLargeLayout() {
        return getLargeLayout1();
    }

    /**
     * Produces an uninflated twin with the same ids, scale types and root reference; the shared
     * root means two inflated copies would find views in the same ViewGroup. The interactive area
     * comes from this instance, so a setInteractiveArea override carries over.
     */
    public NativeAdLayout copy() {
        return new Builder()
                .setLayoutId(getLayoutId()).setLayout(Builder.getLayout(builder))
                .setTitleId(getTitleId())
                .setSubTitleId(getSubTitleId())
                .setBodyId(getBodyId())
                .setAdvertiserId(getAdvertiserId())
                .setCallToActionId(getCallToActionId())
                .setIconLayoutId(getIconLayoutId())
                .setIconScaleType(getIconScaleType())
                .setMediaViewLayoutId(getMediaViewLayoutId())
                .setMediaImageScaleType(getMediaImageScaleType())
                .setAdChoicesLayoutId(getAdChoicesLayoutId())
                .setRatingBarId(getRatingBarId())
                .setRatingTextViewId(getRatingTextViewId())
                .setPriceId(getPriceId())
                .setStoreId(getStoreId())
                .setInteractiveArea(getInteractiveArea())
                .build();
    }

    /**
     * Private so that instances come only from Builder.build().
     */
    private NativeAdLayout(Builder builder) {
        this.builder = builder;
        this.interactiveArea = Builder.getInteractiveArea2(this.builder);
    }

    /**
     * Id 0 short-circuits to null; any other id needs rootLayout set, so this works only during or
     * after inflate.
     */
    public final View findViewSafely(int viewID) {
        return viewID != 0 ? this.rootLayout.findViewById(viewID) : null;
    }

    @Deprecated
    public void inflate() {
        // Relies on the SDK's default instance supplying a Context.
        inflate(WeSdk.getDefault().getContext());
    }

    /**
     * With no ready-made layout the resource is inflated with a null parent, so the root is
     * detached and its XML layout params are not applied. Each found view is cast to its slot's
     * type, so a mismatched view type throws ClassCastException.
     */
    public void inflate(Context context) {
        if (Builder.getLayout(builder) != null) {
            rootLayout = Builder.getLayout(builder);
        } else {
            rootLayout = (ViewGroup) LayoutInflater.from(context).inflate(Builder.
                    getLayoutId2(builder), null);
        }

        title = (TextView) findViewSafely(Builder.getTitleId2(builder));
        subTitle = (TextView) findViewSafely(Builder.getSubTitleId2(builder));
        body = (TextView) findViewSafely(Builder.getBodyId2(builder));
        advertiser = (TextView) findViewSafely(Builder.getAdvertiserId2(builder));
        callToAction = (TextView) findViewSafely(Builder.getCallToActionId2(builder));
        iconLayout = (ViewGroup) findViewSafely(Builder.getIconLayoutId2(builder));
        // The scale types are copied here, so changing them on the builder after inflate does not
        // affect setIcon or setMedia.
        iconScaleType = Builder.getIconScaleType2(builder);
        mediaViewLayout = (ViewGroup) findViewSafely(Builder.getMediaViewLayoutId2(builder));
        mediaImageScaleType = Builder.getMediaImageScaleType2(builder);
        adChoicesLayout = (ViewGroup) findViewSafely(Builder.getAdChoicesLayoutId2(builder));
        ratingBar = (RatingBar) findViewSafely(Builder.getRatingBarId2(builder));
        ratingTextView = (TextView) findViewSafely(Builder.getRatingTextViewId2(builder));
        price = (TextView) findViewSafely(Builder.getPriceId2(builder));
        store = (TextView) findViewSafely(Builder.getStoreId2(builder));

        // All views stay hidden until their content is set
        hideView(title);
        // Starting hidden means a slot the ad never fills stays GONE instead of showing
        // placeholder layout content.
        hideView(subTitle);
        hideView(body);
        hideView(advertiser);
        hideView(callToAction);
        hideView(iconLayout);
        hideView(mediaViewLayout);
        hideView(adChoicesLayout);
        hideView(ratingBar);
        hideView(ratingTextView);
        hideView(price);
        hideView(store);
    }


    @Deprecated
    public ArrayList<View> getAllViewList() {
        // Order is call to action, title, media, body, subtitle, icon, advertiser, rating bar,
        // rating text, price, store, ad choices, then root; slots that were not found are skipped.
        ArrayList<View> viewList = new ArrayList<View>();
        if (callToAction != null) {
            viewList.add(callToAction);
        }
        if (title != null) {
            viewList.add(title);
        }
        if (mediaViewLayout != null) {
            viewList.add(mediaViewLayout);
        }
        if (body != null) {
            viewList.add(body);
        }
        if (subTitle != null) {
            viewList.add(subTitle);
        }
        if (iconLayout != null) {
            viewList.add(iconLayout);
        }
        if (advertiser != null) {
            viewList.add(advertiser);
        }
        if (ratingBar != null) {
            viewList.add(ratingBar);
        }
        if (ratingTextView != null) {
            viewList.add(ratingTextView);
        }
        if (price != null) {
            viewList.add(price);
        }
        if (store != null) {
            viewList.add(store);
        }
        if (adChoicesLayout != null) {
            viewList.add(adChoicesLayout);
        }
        if (rootLayout != null) {
            viewList.add(rootLayout);
        }
        return viewList;
    }


    @Deprecated
    public ArrayList<View> getNonMediaViewList() {
        ArrayList<View> viewList = getAllViewList();
        // ArrayList.remove drops the first equal element; since nulls are never added, a null
        // media layout leaves the list unchanged.
        viewList.remove(mediaViewLayout);
        return viewList;
    }

    @Deprecated
    public ArrayList<View> getRegisterViewList() {
        return getAllViewList();
    }

    @Deprecated
    public View getRegisterView() {
        return rootLayout;
    }

    /**
     * Affects only this instance; copy() carries the new area over.
     */
    public NativeAdLayout setInteractiveArea(InteractiveArea interactiveArea) {
        this.interactiveArea = interactiveArea;
        return this;
    }

    public void setTitle(String text) {
        setTextOrHide(text, title);
    }

    public void setSubTitle(String text) {
        setTextOrHide(text, subTitle);
    }

    public void setBody(String text) {
        setTextOrHide(text, body);
    }

    public void setAdvertiser(String text) {
        setTextOrHide(text, advertiser);
    }

    public void setCallToAction(String text) {
        setTextOrHide(text, callToAction);
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty, so both hide the view; a string of spaces
     * counts as text and is shown. Hiding leaves the old text in the view.
     */
    public final void setTextOrHide(String text, TextView textView) {
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces every child of the group with one new ImageView sized by the two -1 arguments,
     * which are MATCH_PARENT. A null bitmap hides the group but keeps its old children.
     */
    public final void showBitmapInGroup(Bitmap bitmap, ViewGroup viewGroup,
                                        ImageView.ScaleType scaleType) {
        if (viewGroup != null) {
            if (bitmap != null) {
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setImageBitmap(bitmap);
                imageView.setScaleType(scaleType);
                viewGroup.removeAllViews();
                viewGroup.addView(imageView, -1, -1);
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    public final void showBitmapInGroup(Bitmap bitmap, ViewGroup viewGroup) {
        showBitmapInGroup(bitmap, viewGroup, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * The ImageView is attached to the group before loadImage runs, so loadImage can read the
     * group's size to pick a decode size; reversing these steps would make it load unsized.
     */
    public final void showUrlInGroup(String url, ViewGroup viewGroup,
                                     ImageView.ScaleType scaleType) {
        if (viewGroup != null) {
            if (!TextUtils.isEmpty(url)) {
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setScaleType(scaleType);
                viewGroup.removeAllViews();
                viewGroup.addView(imageView, -1, -1);
                viewGroup.setVisibility(View.VISIBLE);
                loadImage(url, imageView);
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    public final void showUrlInGroup(String url, ViewGroup viewGroup) {
        showUrlInGroup(url, viewGroup, ImageView.ScaleType.FIT_CENTER);
    }

    public final void showDrawableInGroup(Drawable drawable, ViewGroup viewGroup,
                                          ImageView.ScaleType scaleType) {
        if (viewGroup != null) {
            if (drawable != null) {
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setImageDrawable(drawable);
                imageView.setScaleType(scaleType);
                viewGroup.removeAllViews();
                viewGroup.addView(imageView, -1, -1);
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    public final void showDrawableInGroup(Drawable drawable, ViewGroup viewGroup) {
        showDrawableInGroup(drawable, viewGroup, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * The given view must not already have a parent, since addView on an attached view throws
     * IllegalStateException.
     */
    public final void showViewInGroup(View view, ViewGroup viewGroup) {
        if (viewGroup != null) {
            if (view != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view, -1, -1);
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                viewGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the text in a plain TextView with default styling that replaces any earlier ad choices
     * content.
     */
    public void setAdChoicesText(String text) {
        if (adChoicesLayout != null) {
            if (!TextUtils.isEmpty(text)) {
                TextView textView = new TextView(adChoicesLayout.getContext());
                textView.setText(text);
                adChoicesLayout.removeAllViews();
                adChoicesLayout.addView(textView, -1, -1);
                adChoicesLayout.setVisibility(View.VISIBLE);
            } else {
                adChoicesLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setAdChoices(Drawable drawable) {
        showDrawableInGroup(drawable, adChoicesLayout);
    }

    public void setAdChoices(Bitmap bitmap) {
        showBitmapInGroup(bitmap, adChoicesLayout);
    }

    public void setAdChoices(String url) {
        showUrlInGroup(url, adChoicesLayout);
    }

    public void setAdChoicesView(View adChoicesView) {
        showViewInGroup(adChoicesView, adChoicesLayout);
        // Stored even when null, so getAdChoicesView reflects the last call.
        this.adChoicesView = adChoicesView;
    }

    public final void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void setPrice(String text) {
        // A price of "0" is cleared so the price view is hidden
        if (text != null && text.trim().equals("0")) {
            text = "";
        }
        setTextOrHide(text, price);
    }

    public void setPrice(double price) {
        // NaN, infinity and zero all become "0", which the string overload turns into a hidden
        // price. For example 1.5 shows "1.5", while 2 shows "2.0" because String.valueOf keeps one
        // decimal place.
        if (Double.isNaN(price) || Double.isInfinite(price) || price == 0) {
            setPrice(String.valueOf(0));
        } else {
            setPrice(String.valueOf(price));
        }
    }

    /**
     * The text view shows the string as given, while the bar shows only values above 0, so "0"
     * appears as text with the bar hidden. Unlike the double overload this one does not cap at 5,
     * and the string must parse with Float.valueOf or a NumberFormatException is thrown after the
     * text is already set.
     */
    public void setRating(String rating) {
        setTextOrHide(rating, ratingTextView);
        if (ratingBar != null) {
            if (!TextUtils.isEmpty(rating)) {
                float ratingValue = Float.valueOf(rating);
                if (ratingValue > 0) {
                    ratingBar.setRating(ratingValue);
                    ratingBar.setVisibility(View.VISIBLE);
                } else {
                    ratingBar.setVisibility(View.GONE);
                }
            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    public void setRating(double rating) {
        // Caps at 5, so 7.2 shows as "5" on both the text and the bar.
        if (rating > 5) {
            rating = 5;
        }
        // "#.##" keeps at most two decimals and drops trailing zeros: 4.567 becomes "4.57" and 3.0
        // becomes "3". Zero, negative and NaN ratings fail the > 0 test and leave the string
        // empty, which hides the text.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String ratingString = "";
        if (rating > 0) {
            ratingString = decimalFormat.format(rating);
        }
        setTextOrHide(ratingString, ratingTextView);

        if (ratingBar != null) {
            if (rating > 0) {
                // Parses the formatted string back instead of using the raw value, so the bar
                // shows exactly the rounded number in the text; both steps use the same default
                // locale, so the round trip matches.
                ratingBar.setRating(decimalFormat.parse(ratingString, new ParsePosition(0)).floatValue());
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prefers the bar when both rating views exist; null when neither was found.
     */
    public View getRatingView() {
        if (ratingBar != null) {
            return ratingBar;
        } else if (ratingTextView != null) {
            return ratingTextView;
        }
        return null;
    }

    public void setStore(String text) {
        setTextOrHide(text, store);
    }

    public void setIcon(Drawable drawable) {
        showDrawableInGroup(drawable, iconLayout, iconScaleType);
    }

    public void setIcon(Bitmap bitmap) {
        showBitmapInGroup(bitmap, iconLayout, iconScaleType);
    }

    public void setIcon(String url) {
        showUrlInGroup(url, iconLayout, iconScaleType);
    }

    public void setIconView(View iconView) {
        showViewInGroup(iconView, iconLayout);
        this.iconView = iconView;
    }

    public void setMedia(Drawable drawable) {
        showDrawableInGroup(drawable, mediaViewLayout, mediaImageScaleType);
    }

    public void setMedia(Bitmap bitmap) {
        showBitmapInGroup(bitmap, mediaViewLayout, mediaImageScaleType);
    }

    public void setMedia(String url) {
        showUrlInGroup(url, mediaViewLayout, mediaImageScaleType);
    }

    public void setMediaView(View mediaView) {
        showViewInGroup(mediaView, mediaViewLayout);
        this.mediaView = mediaView;
    }

    /**
     * Shows up to the first three URLs side by side; the list must be non-null. With weightSum 3
     * and weight 1 each, every image takes a third of the width, so one or two images leave space
     * that the centre gravity splits around them. Nothing happens when the media layout is
     * missing.
     */
    public void setMediaGroupImageList(List<String> imageList) {
        if (hasMediaViewLayout()) {
            Context context = rootLayout.getContext();
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER);
            container.setWeightSum(3);
            for (int i = 0; i < imageList.size() && i < 3; ++i) {
                ImageView imageView = generateImageView(context, imageList.get(i));
                container.addView(imageView, createImageLayoutParams(context, i));
            }
            setMediaView(container);
        }
    }

    /**
     * Gives a 4dp inner margin on the touching sides: index 0 on its right, index 1 on both sides,
     * index 2 on its left, so neighbours are 8dp apart. Start and end margins are set too on API
     * 17 and up, and any other index gets no margins.
     */
    public final LinearLayout.LayoutParams createImageLayoutParams(Context context, int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.
                LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        if (index == 0) {
            layoutParams.rightMargin = ScreenUtil.dip2px(context, 4);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginEnd(ScreenUtil.dip2px(context, 4));
            }
        } else if (index == 1) {
            layoutParams.leftMargin = ScreenUtil.dip2px(context, 4);
            layoutParams.rightMargin = ScreenUtil.dip2px(context, 4);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(ScreenUtil.dip2px(context, 4));
                layoutParams.setMarginEnd(ScreenUtil.dip2px(context, 4));
            }
        } else if (index == 2) {
            layoutParams.leftMargin = ScreenUtil.dip2px(context, 4);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(ScreenUtil.dip2px(context, 4));
            }
        }
        return layoutParams;
    }


    public static void loadImage(String url, ImageView imageView) {

        try {
            int maxWidth = 0;
            int maxHeight = 0;

            // The parent's measured size is the best target; before layout it is 0, so the
            // declared layout params are tried next, which can be negative for MATCH_PARENT or
            // WRAP_CONTENT.
            ViewParent parent = imageView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                maxWidth = viewGroup.getWidth();
                maxHeight = viewGroup.getHeight();
                // If either measured side is 0, both sides are replaced from the layout params, so
                // a measured 600 by 0 parent uses its declared width and height instead.
                if (maxWidth <= 0 || maxHeight <= 0) {
                    ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                    if (layoutParams != null) {
                        maxWidth = layoutParams.width;
                        maxHeight = layoutParams.height;
                    }
                }
            }

            // With one positive side the other copies it, so a declared width of 300 and
            // WRAP_CONTENT height gives a 300 by 300 target; with neither positive the loader
            // picks the size itself.
            if (maxWidth > 0 || maxHeight > 0) {
                // A missing dimension takes the other one
                if (maxWidth <= 0) {
                    maxWidth = maxHeight;
                }
                if (maxHeight <= 0) {
                    maxHeight = maxWidth;
                }
                ImageSize size = new ImageSize(maxWidth, maxHeight);
                ImageLoader.getInstance().displayImage(url, imageView, size);
            } else {
                ImageLoader.getInstance().displayImage(url, imageView);
            }


        } catch (Exception | Error ex) {
            ex.printStackTrace();
        }
    }

    public static ImageView generateImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The new ImageView has no parent yet, so loadImage takes its unsized path for these
        // images.
        loadImage(url, imageView);
        return imageView;
    }


    public final void addViewToList(View view, List<View> viewList) {
        if (view != null) {
            viewList.add(view);
        }
    }

    /**
     * interactiveArea must be non-null; the factories set InteractiveArea.All(), but a bare
     * builder without setInteractiveArea leaves it null. Order follows getAllViewList, and slots
     * that were not found are skipped even when the area selects them.
     */
    public List<View> getInteractiveViewList() {
        List<View> viewList = new ArrayList<>();
        if (interactiveArea.hasCallToAction()) {
            addViewToList(callToAction, viewList);
        }
        if (interactiveArea.hasTitle()) {
            addViewToList(title, viewList);
        }
        if (interactiveArea.hasMediaViewLayout()) {
            addViewToList(mediaViewLayout, viewList);
        }
        if (interactiveArea.hasBody()) {
            addViewToList(body, viewList);
        }
        if (interactiveArea.hasSubTitle()) {
            addViewToList(subTitle, viewList);
        }
        if (interactiveArea.hasIconLayout()) {
            addViewToList(iconLayout, viewList);
        }
        if (interactiveArea.hasAdvertiser()) {
            addViewToList(advertiser, viewList);
        }
        if (interactiveArea.hasRatingBar()) {
            addViewToList(ratingBar, viewList);
        }
        if (interactiveArea.hasRatingTextView()) {
            addViewToList(ratingTextView, viewList);
        }
        if (interactiveArea.hasPrice()) {
            addViewToList(price, viewList);
        }
        if (interactiveArea.hasStore()) {
            addViewToList(store, viewList);
        }
        if (interactiveArea.hasAdChoicesLayout()) {
            addViewToList(adChoicesLayout, viewList);
        }
        if (interactiveArea.hasRootLayout()) {
            addViewToList(rootLayout, viewList);
        }
        return viewList;
    }

    /**
     * These checks are false until inflate has found the matching view.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasBody() {
        return this.body != null;
    }

    public boolean hasCallToAction() {
        return this.callToAction != null;
    }

    public boolean hasIconLayout() {
        return this.iconLayout != null;
    }

    public boolean hasMediaViewLayout() {
        return this.mediaViewLayout != null;
    }

    public boolean hasAdChoicesLayout() {
        return this.adChoicesLayout != null;
    }

    public ViewGroup getRootLayout() {
        return this.rootLayout;
    }

    public TextView getTitle() {
        return this.title;
    }

    public TextView getSubTitle() {
        return this.subTitle;
    }

    public TextView getBody() {
        return this.body;
    }

    public TextView getAdvertiser() {
        return this.advertiser;
    }

    public TextView getCallToAction() {
        return this.callToAction;
    }

    public ViewGroup getIconLayout() {
        return this.iconLayout;
    }

    public ViewGroup getMediaViewLayout() {
        return this.mediaViewLayout;
    }

    public ViewGroup getAdChoicesLayout() {
        return this.adChoicesLayout;
    }

    public View getAdChoicesView() {
        return this.adChoicesView;
    }

    public View getIconView() {
        return this.iconView;
    }

    public View getMediaView() {
        return this.mediaView;
    }

    public RatingBar getRatingBar() {
        return this.ratingBar;
    }

    public TextView getRatingTextView() {
        return this.ratingTextView;
    }

    public TextView getPrice() {
        return this.price;
    }

    public TextView getStore() {
        return this.store;
    }

    /**
     * Id getters like this one read the builder live, unlike the view fields, which are captured
     * once in inflate.
     */
    public int getLayoutId() {
        return Builder.getLayoutId2(builder);
    }

    public int getTitleId() {
        return Builder.getTitleId2(builder);
    }

    public int getSubTitleId() {
        return Builder.getSubTitleId2(builder);
    }

    public int getBodyId() {
        return Builder.getBodyId2(builder);
    }

    public int getAdvertiserId() {
        return Builder.getAdvertiserId2(builder);
    }

    public int getCallToActionId() {
        return Builder.getCallToActionId2(builder);
    }

    public int getIconLayoutId() {
        return Builder.getIconLayoutId2(builder);
    }

    public int getMediaViewLayoutId() {
        return Builder.getMediaViewLayoutId2(builder);
    }

    public int getAdChoicesLayoutId() {
        return Builder.getAdChoicesLayoutId2(builder);
    }

    public int getRatingBarId() {
        return Builder.getRatingBarId2(builder);
    }

    public int getRatingTextViewId() {
        return Builder.getRatingTextViewId2(builder);
    }

    public int getPriceId() {
        return Builder.getPriceId2(builder);
    }

    public int getStoreId() {
        return Builder.getStoreId2(builder);
    }

    /**
     * Reads the builder live, which can differ from the iconScaleType field if the builder changed
     * after inflate.
     */
    public ImageView.ScaleType getIconScaleType() {
        return Builder.getIconScaleType2(builder);
    }

    public ImageView.ScaleType getMediaImageScaleType() {
        return Builder.getMediaImageScaleType2(builder);
    }

    public InteractiveArea getInteractiveArea() {
        return interactiveArea;
    }
}
