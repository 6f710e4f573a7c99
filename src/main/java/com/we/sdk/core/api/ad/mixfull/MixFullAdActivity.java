/*
 * Shows an already-built ad view in a full-screen activity. launch packs the view, line item, back
 * flag and close listener into a holder. It stores the holder in a static map under a tag and
 * passes only the tag through the intent. onCreate looks the holder up and moves the view into the
 * layout. onDestroy calls the close listener and removes the holder from the map.
 */
package com.we.sdk.core.api.ad.mixfull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.we.sdk.R;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class MixFullAdActivity extends Activity {

    public static final String EXTRA_HOLDER_TAG = "extra_holder_tag";

    public String holderTag;

    /**
     * Static so launch and the activity instance share holders; an entry lives from launch until
     * that activity's onDestroy.
     */
    public static Map<String, MixFullAdHolder> holders = new HashMap<String, MixFullAdHolder>();

    public MixFullAdHolder holder;

    public ImageView mCloseImageView;

    public View mRootLayout;

    public static void launch(Context context,
                              View view,
                              boolean isBannerAd,
                              ILineItem lineItem,
                              boolean enableBack,
                              MixFullAdCloseListener listener) {

        MixFullAdHolder holder = new MixFullAdHolder();
        holder.view = view;
        holder.isBanner = isBannerAd;
        holder.lineItem = lineItem;
        holder.enableBack = enableBack;
        holder.listener = listener;

        // The tag is the line item hash, an underscore and the current millis, so lineItem must be
        // non-null.
        String tag = lineItem.hashCode() + "_" + System.currentTimeMillis();
        MixFullAdActivity.setMixFullAdHolder(tag, holder);

        Intent intent = new Intent(context, MixFullAdActivity.class);
        intent.putExtra(EXTRA_HOLDER_TAG, tag);
        // Required when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setMixFullAdHolder(String tag, MixFullAdHolder holder) {
        holders.put(tag, holder);
    }

    public static void showBanner(Context context, View view, ILineItem lineItem, boolean enableBack) {
        showBanner(context, view, lineItem, enableBack, null);
    }

    public static void showBanner(Context context, View view, ILineItem lineItem, boolean enableBack, MixFullAdCloseListener listener) {
        launch(context, view, true, lineItem, enableBack, listener);
    }

    public static void showNative(Context context, View view, ILineItem lineItem, boolean enableBack) {
        showNative(context, view, lineItem, enableBack, null);
    }

    public static void showNative(Context context, View view, ILineItem lineItem, boolean enableBack, MixFullAdCloseListener listener) {
        launch(context, view, false, lineItem, enableBack, listener);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless the holder allows it, leaving the close button as the way out.
        if(holder != null && holder.enableBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            // Lets the window extend over the full screen; any failure is only logged and the ad
            // is still shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }catch (Error e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        setContentView(R.layout.wesdk_activity_mixfullad);
        holderTag = getIntent().getStringExtra(EXTRA_HOLDER_TAG);
        MixFullAdHolder holder = holders.get(holderTag);
        // With no holder or view for the tag the activity closes at once; onDestroy then removes
        // the tag but calls no listener, since this.holder stays unset.
        if(holder == null || holder.view == null) {
            finish();
            return;
        }
        this.holder = holder;

        View view = this.holder.view;
        // Detaches the view from its previous parent, because a view with a parent cannot be added
        // to another layout.
        ViewUtil.removeFromParent(view);

        mRootLayout = findViewById(R.id.layout_root);
        LinearLayout layoutLinearLayout =  findViewById(R.id.layout_adview);
        mCloseImageView = findViewById(R.id.imageview_close);

        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(this.holder.isBanner) {
            layoutLinearLayout.setBackgroundColor(Color.BLACK);
        }

        layoutLinearLayout.addView(view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Called however the activity ends, whether by the close button, back or the system.
        if (holder != null && holder.listener != null) {
            holder.listener.onClose();
        }

        MixFullAdActivity.holders.remove(holderTag);
    }

    public static class MixFullAdHolder {
        public View view;
        public boolean enableBack;
        public ILineItem lineItem;
        @Nullable
        public MixFullAdCloseListener listener;
        public boolean isBanner;
    }

    public interface MixFullAdCloseListener {
        void onClose();
    }
}
