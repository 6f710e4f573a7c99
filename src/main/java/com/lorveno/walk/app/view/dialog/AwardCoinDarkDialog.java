package com.lorveno.walk.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gr4;
import com.step.by.step.gold.app.R;

/**
 * Coins won, with a banner feed ad, a button that doubles them through a reward video, and a
 * full-screen feed ad when closed.
 */
public class AwardCoinDarkDialog extends Dialog {

    public TextView titleTv;
    public TextView contentTv;
    public TextView watchAdTv;
    public TextView extActionTv;
    public ImageView closeIv;
    public FrameLayout bannerContainer;

    public String bannerAdKey;
    public String fullAdKey;
    public String watchAdKey;
    public String watchAdPosId;
    public boolean watchAdBackup = true;
    public fr4.c fullAd;
    public AwardListener listener;
    public Activity activity;

    public AwardCoinDarkDialog(@NonNull Context context) {
        this(context, R.style.dialogNoBg);
    }

    public AwardCoinDarkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View view = View.inflate(context, R.layout.dialog_award_coin_dark_layout, null);
        titleTv = view.findViewById(R.id.award_dark_title_tv);
        contentTv = view.findViewById(R.id.award_dark_content_tv);
        watchAdTv = view.findViewById(R.id.award_dark_watch_ad_tv);
        extActionTv = view.findViewById(R.id.award_dark_ext_action_tv);
        closeIv = view.findViewById(R.id.award_dark_close_iv);
        bannerContainer = view.findViewById(R.id.award_dark_banner_container);
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeIv.setOnClickListener(v -> close());
        watchAdTv.setOnClickListener(v -> watchAd());
    }

    public void setTitleText(String format, Object... args) {
        titleTv.setText(String.format(format, args));
    }

    public void setCoinMessage(String format, int coin) {
        setTitleText(format, coin);
    }

    public void setContentText(String text) {
        contentTv.setText(text);
        contentTv.setVisibility(View.VISIBLE);
    }

    public void setBannerAdKey(String adKey) {
        bannerAdKey = adKey;
    }

    public void setAdPosition(String adKey) {
        setBannerAdKey(adKey);
    }

    public void setAdCode(String adKey) {
        setBannerAdKey(adKey);
    }

    public void setFullAdKey(String adKey) {
        fullAdKey = adKey;
    }

    public void setFullAdPosition(String adKey) {
        setFullAdKey(adKey);
    }

    public void setWatchAdKey(String adKey, String format, Object... args) {
        watchAdKey = adKey;
        watchAdTv.setText(String.format(format, args));
        watchAdTv.setVisibility(View.VISIBLE);
    }

    // the scene reported when the video is asked for; backup: the backup video may stand in
    public void setWatchAdPosId(String posId, boolean backup) {
        watchAdPosId = posId;
        watchAdBackup = backup;
    }

    public void setListener(AwardListener listener) {
        this.listener = listener;
    }

    public void setExtAction(String text, DialogInterface.OnClickListener clickListener) {
        extActionTv.setText(text);
        extActionTv.setVisibility(View.VISIBLE);
        extActionTv.setOnClickListener(v -> clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE));
    }

    public void show(Activity activity) {
        showAward(activity);
    }

    public void showAward(Activity activity) {
        this.activity = activity;
        show();
        if (bannerAdKey != null) {
            fr4.c banner = fr4.a().a(activity, bannerAdKey, er4.a(activity, bannerAdKey));
            banner.a(loaded -> {
                if (loaded && isShowing()) {
                    banner.a(bannerContainer);
                }
            });
        }
        if (fullAdKey != null) {
            fullAd = fr4.a().a(activity, fullAdKey, er4.b(activity, fullAdKey));
        }
    }

    public final void watchAd() {
        gr4.a(watchAdPosId);
        boolean shown = gr4.a(watchAdKey, activity, watchAdBackup, new gr4.e() {
            @Override
            public void d() {
                if (listener != null) {
                    listener.onAwardClaimed(AwardCoinDarkDialog.this);
                }
            }
        });
        if (shown) {
            gr4.b(watchAdPosId);
        } else {
            gr4.a(watchAdKey, activity);
        }
    }

    public final void close() {
        dismiss();
        if (fullAd != null && fullAd.d() && !activity.isFinishing()) {
            new FullFLAdDialog(activity).setAd(fullAd);
        }
    }

    public static class AwardListener {
        public void onAwardClaimed(AwardCoinDarkDialog dialog) {
        }
    }
}
