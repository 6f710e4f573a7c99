/*
 * Maps integer size codes onto six banner formats and turns each format into pixel dimensions for
 * a Context. getSize and getDesc switch on the same codes, but getSize falls back to BANNER_320_50
 * for an unrecognised code while getDesc returns UNKNOWN. getWidth and getHeight pass fixed dp
 * values to ScreenUtil.dip2px. SMART_BANNER has no fixed size of its own.
 */
package com.we.sdk.core.api.model;

import android.content.Context;

import com.we.sdk.core.api.utils.ScreenUtil;

/**
 * Enum BannerAdSize
 *
 */
public enum BannerAdSize {
    /**
     * Non-SmartBanner Size 320x50
     */
    BANNER_320_50,
    /**
     * Non-SmartBanner Size 300x250
     */
    BANNER_300_250,
    /**
     * Non-SmartBanner Size 320x100
     */
    BANNER_320_100,
    /**
     * Non-SmartBanner Size 468x60
     */
    BANNER_468_60,
    /**
     * Non-SmartBanner Size 728x90
     */
    BANNER_728_90,
    /**
     * Smart Size
     */
    SMART_BANNER;

    /**
     * The codes are not contiguous, so values such as 4 or 10 fall to the default branches below.
     */
    public static final int Size_320_50 = 1;
    public static final int Size_300_250 = 2;
    public static final int Size_320_100 = 3;
    public static final int Size_468_60 = 34;
    public static final int Size_728_90 = 11;
    public static final int Size_Smart = 71;

    /**
     * For example, getSize(34) gives BANNER_468_60, whereas getSize(5) gives BANNER_320_50, the
     * same result as code 1.
     */
    public static BannerAdSize getSize(int size) {
        switch (size) {
            case Size_320_50:
                return BANNER_320_50;
            case Size_300_250:
                return BANNER_300_250;
            case Size_320_100:
                return BANNER_320_100;
            case Size_468_60:
                return BANNER_468_60;
            case Size_728_90:
                return BANNER_728_90;
            case Size_Smart:
                return SMART_BANNER;
            default:
                return BANNER_320_50;
        }
    }


    public static String getDesc(int size) {
        switch (size) {
            case Size_320_50:
                return "BANNER_320_50";
            case Size_300_250:
                return "MEDIUM_RECTANGLE_300_250";
            case Size_320_100:
                return "LARGE_BANNER_320_100";
            case Size_468_60:
                return "FULL_BANNER_468_60";
            case Size_728_90:
                return "LEADERBOARD_728_90";
            case Size_Smart:
                return "SMART_BANNER";
            default:
                return "UNKNOWN";
        }
    }


    public int getHeight(Context context) {
        // SMART_BANNER shares the default branch with BANNER_320_50, so it reports a 50 dp height.
        switch (this) {
            case BANNER_320_50:
            default:
                return ScreenUtil.dip2px(context, 50.0f);
            case BANNER_300_250:
                return ScreenUtil.dip2px(context, 250.0f);
            case BANNER_320_100:
                return ScreenUtil.dip2px(context, 100.0f);
            case BANNER_468_60:
                return ScreenUtil.dip2px(context, 60.0f);
            case BANNER_728_90:
                return ScreenUtil.dip2px(context, 90.0f);
        }
    }


    public int getWidth(Context context) {
        // SMART_BANNER reaches the default branch and yields -1 rather than a pixel width, so a
        // caller sizing a view has to handle -1.
        switch (this) {
            case BANNER_320_50:
                return ScreenUtil.dip2px(context, 320.0f);
            case BANNER_300_250:
                return ScreenUtil.dip2px(context, 300.0f);
            case BANNER_320_100:
                return ScreenUtil.dip2px(context, 320.0f);
            case BANNER_468_60:
                return ScreenUtil.dip2px(context, 468.0f);
            case BANNER_728_90:
                return ScreenUtil.dip2px(context, 728.0f);
            default:
                return -1;
        }
    }
}
