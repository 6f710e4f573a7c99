package com.we.sdk.core.internal.creative.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.we.sdk.core.api.utils.ViewUtil;
import com.we.sdk.core.internal.creative.CreativeOrientation;

/**
 * Shows a loaded HTML interstitial full screen with a close button; it is closed when the activity
 * ends.
 */
public class InterstitialActivity extends Activity {
    public static final String EXTRA_KEY = "extra_key";
    public static final String EXTRA_ORIENTATION = "extra_orientation";

    public InterstitialWebView mWebView;

    public static void start(Context context, String key, CreativeOrientation orientation) {
        Intent intent = new Intent(context, InterstitialActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = InterstitialWebViewCache.getInstance().remove(getIntent().getStringExtra(EXTRA_KEY));
        if (mWebView == null) {
            finish();
            return;
        }
        CreativeOrientation orientation = (CreativeOrientation) getIntent().getSerializableExtra(EXTRA_ORIENTATION);
        if (orientation == CreativeOrientation.PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == CreativeOrientation.LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        FrameLayout root = new FrameLayout(this);
        ViewUtil.removeFromParent(mWebView);
        root.addView(mWebView);
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        mWebView.mAdShownListener.onShown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.mAdShownListener.onClose();
        }
    }
}
