/*
 * Lists the thirteen view parts that an InteractiveArea collects into its set.
 */
package com.we.sdk.core.api.ad.nativead.layout;

public enum InteractiveView {

    Title,
    SubTitle,

    Body,

    Advertiser,

    CallToAction,

    IconLayout,
    MediaViewLayout,
    AdChoicesLayout,

    RatingBar,
    RatingTextView,

    Price,
    Store,

    RootLayout

}
