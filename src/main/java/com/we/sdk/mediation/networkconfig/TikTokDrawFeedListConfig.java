/*
 * Configures a pause icon, its size and whether video play may be interrupted for a TikTok format.
 * The builder keeps one icon source among bitmap, drawable and resource id. getPauseIcon resolves
 * them in that order and falls back to the default resource when conversion or decoding throws.
 */
package com.we.sdk.mediation.networkconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.we.sdk.core.api.utils.BitmapUtil;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.mediations.R;

/**
 * <p>
 * 提供头条（信息流竖版视频）的Builder配置.
 * </p>
 */
public class TikTokDrawFeedListConfig extends TikTokGlobalAppDownloadConfig {
    /**
     * 默认的暂停图标资源
     */
    public static int DEFAULT_PAUSE_ICON = R.drawable.ic_toutiao_pause_icon;

    /**
     * The same builder object passed to super, kept here under this subclass's Builder type so the
     * icon and size fields can be read.
     */
    public Builder mBuilder;

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * 提供了默认的暂停状态图片。
     */
    private Bitmap getDefaultPauseIcon(Context context) {
        // Catching Error as well covers failures such as OutOfMemoryError during decoding; the
        // caller then gets null.
        try {
            return BitmapFactory.decodeResource(context.getResources(), DEFAULT_PAUSE_ICON);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bitmap wins over drawable, and drawable over resource id. With none of these and an id of 0,
     * the result is null. A fresh builder's id is DEFAULT_PAUSE_ICON, so with no setter calls the
     * default resource is decoded.
     */
    public Bitmap getPauseIcon(Context context) {
        if (mBuilder.mPauseIconBitmap != null) {
            return mBuilder.mPauseIconBitmap;
        }

        try {
            if (mBuilder.mPauseIconDrawable != null) {
                return BitmapUtil.drawableToBitmap(mBuilder.mPauseIconDrawable);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            // A failed drawable conversion goes straight to the default icon and skips the id
            // branch.
            return getDefaultPauseIcon(context);
        }

        try {
            // Zero means no id: resetIcon writes 0 once a bitmap or drawable is chosen, and
            // setPauseIcon(0) has the same effect.
            if (mBuilder.mPauseIconId != 0) {
                return BitmapFactory.decodeResource(context.getResources(),
                        mBuilder.mPauseIconId);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            return getDefaultPauseIcon(context);
        }
        return null;
    }

    public boolean isCanInterruptVideoPlay() {
        return mBuilder.mCanInterruptVideoPlay;
    }

    public int getPauseIconSize() {
        // The setter clamps to [20, 200], so 50 comes back only while no size was set and the
        // field is still 0.
        return mBuilder.mPauseIconSize > 0 ? mBuilder.mPauseIconSize : 50;
    }

    private TikTokDrawFeedListConfig(Builder builder) {
        super(builder);
        mBuilder = builder;
        TAG = "TikTokDrawFeedListConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        public Bitmap mPauseIconBitmap;
        public Drawable mPauseIconDrawable;
        /**
         * Starts at the default resource, so getPauseIcon has an icon when no setter is called.
         */
        public int mPauseIconId = DEFAULT_PAUSE_ICON;
        public boolean mCanInterruptVideoPlay;
        public int mPauseIconSize;

        /**
         * Clears all three sources so only the newest choice remains; otherwise an older bitmap or
         * drawable would outrank it in getPauseIcon.
         */
        private void resetIcon() {
            mPauseIconBitmap = null;
            mPauseIconDrawable = null;
            mPauseIconId = 0;
        }

        public Builder setPauseIcon(@NonNull Bitmap pauseIcon) {
            if (mPauseIconDrawable != null || mPauseIconId > 0) {
                LogUtil.e(TAG, "Already Has setPauseIcon Drawable Or Id, Bitmap Will Override Them.");
                resetIcon();
            }

            mPauseIconBitmap = pauseIcon;
            return this;
        }

        public Builder setPauseIcon(@NonNull Drawable pauseIcon) {
            if (mPauseIconBitmap != null || mPauseIconId > 0) {
                LogUtil.e(TAG, "Already Has setPauseIcon Bitmap Or Id, Drawable Will Override Them.");
                resetIcon();
            }

            mPauseIconDrawable = pauseIcon;
            return this;
        }

        public Builder setPauseIcon(int pauseIcon) {
            if (mPauseIconBitmap != null || mPauseIconDrawable != null) {
                LogUtil.e(TAG, "Already Has setPauseIcon Bitmap Or Drawable, Id Will Override Them.");
                resetIcon();
            }

            mPauseIconId = pauseIcon;
            return this;
        }

        public Builder setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
            mCanInterruptVideoPlay = canInterruptVideoPlay;
            return this;
        }

        public Builder setPauseIconSize(int pauseIconSize) {
            final int min = 20;
            final int max = 200;
            // Values are clamped, not rejected, and a value equal to a bound also logs; e.g. 10
            // becomes 20, 500 becomes 200, and 80 is kept.
            if (pauseIconSize <= min) {
                LogUtil.e(TAG, "Pause Icon Size Must in [" + min + ", "
                        + max + "].");
                pauseIconSize = min;
            } else if (pauseIconSize >= max) {
                LogUtil.e(TAG, "Pause Icon Size Must in [" + min + ", "
                        + max + "].");
                pauseIconSize = max;
            }
            mPauseIconSize = pauseIconSize;
            return this;
        }

        private Builder() {
        }

        @Override
        public TikTokDrawFeedListConfig build() {
            return new TikTokDrawFeedListConfig(this);
        }
    }
}
