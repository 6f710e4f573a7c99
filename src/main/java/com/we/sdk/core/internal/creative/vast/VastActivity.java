package com.we.sdk.core.internal.creative.vast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.internal.creative.urlhandler.UrlHandler;
import com.we.sdk.core.internal.creative.urlhandler.UrlHandlingResult;
import com.we.sdk.core.internal.creative.vast.download.VideoDownloader;

/**
 * Plays a downloaded VAST video full screen with a close button. It reports to the listener
 * registered under the VAST XML: shown and started at once, completed and rewarded at the end of
 * the video, a click on the video (which opens the click-through URL), and closed when it ends.
 */
public class VastActivity extends Activity {
    public static final String EXTRA_VAST = "extra_vast";

    public RewardedVideoAdListener mListener;
    public VideoView mVideoView;

    public static void start(Context context, String vastXml) {
        Intent intent = new Intent(context, VastActivity.class);
        intent.putExtra(EXTRA_VAST, vastXml);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String xml = getIntent().getStringExtra(EXTRA_VAST);
        final VastConfig config = VastConfigCache.getInstance().get(xml);
        mListener = VastListenerManager.getInstance().get(xml);
        if (config == null || mListener == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        mVideoView = new VideoView(this);
        mVideoView.setVideoURI(Uri.fromFile(VideoDownloader.getFile(this, config.getMediaFile().getValue())));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mListener.onVideoCompleted();
                mListener.onRewarded(null);
            }
        });
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.clickThrough != null) {
                    new UrlHandler.Builder().setCallback(new UrlHandler.Callback() {
                        @Override
                        public void urlHandlingSucceeded(String url, UrlHandlingResult result) {
                        }

                        @Override
                        public void urlHandlingFailed(String url, UrlHandlingResult result) {
                        }
                    }).build().handle(VastActivity.this, config.clickThrough);
                }
                mListener.onAdClicked();
            }
        });
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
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
        mVideoView.start();
        mListener.onAdShown();
        mListener.onVideoStarted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            mListener.onAdClosed();
        }
    }
}
