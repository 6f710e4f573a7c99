/*
 * Offers two ways to earn a lottery count: watching a reward video, or making a request that is
 * allowed only when pt4.a() is at least 500. The caller is told the result through
 * LotteryCountCallback. showDialog shows the window, stores the activity, picks which button group
 * is visible and starts loading an ad. viewClick routes bound taps by id. Both earn paths record
 * the outcome with trackResult, dismiss the dialog and notify the callback.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.bdtracker.ar4;
import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.pt4;
import com.bytedance.bdtracker.ql4;
import com.bytedance.bdtracker.uo4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity;

import java.util.HashMap;
import java.util.Map;

public class TurntableGetLotteryCountDialog extends Dialog {

    public RelativeLayout getLotteryAdContainer;


    public Group videoAndCoinGroup;
    public Group onlyAwardVideoGroup;

    public Activity activity;

    public fr4.c adHolder;
    public Context context;
    public Unbinder unbinder;
    public String placementId;
    /**
     * True while a requestLottery call is in flight; both result handlers reset it, so further
     * taps on that button are ignored until the request finishes.
     */
    public boolean requesting = false;


    /**
     * Optional; every use checks it for null, so a dialog without a callback still dismisses
     * normally.
     */
    public LotteryCountCallback callback;

    public void setCallback(LotteryCountCallback callback) {
        this.callback = callback;
    }

    public TurntableGetLotteryCountDialog(Context context, String placementId) {
        this(context, 0, placementId);
    }

    public TurntableGetLotteryCountDialog(Context context, int theme, String placementId) {
        super(context, theme);
        this.context = context;
        this.placementId = placementId;
        this.initView(context);
    }

    public final void initView(Context context) {
        View rootView = View.inflate(context, R.layout.turntable_get_lottery_count_layout, null);
        unbinder = ButterKnife.bind(this, rootView);
        setContentView(rootView);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public final void loadAd() {
        String slotKey = ql4.d(placementId);
        adHolder = fr4.a().a(context, slotKey, er4.a(context, slotKey));
        adHolder.a((loaded) -> {
            // The load result may come after dismiss has set this field to null through unbind;
            // the check skips the ad in that case.
            if (loaded && getLotteryAdContainer != null) {
                getLotteryAdContainer.setVisibility(View.VISIBLE);
                adHolder.a(getLotteryAdContainer);
                ObjectAnimator animator = ObjectAnimator.ofFloat(getLotteryAdContainer, fh4.a(""), 0f, 1f);
                animator.setDuration(300);
                animator.start();
            }
        });
    }

    /**
     * 显示弹框
     */
    public void showDialog(boolean onlyAwardVideo, Activity activity) {
        super.show();
        // The activity is set only here, so if this method has not run, playRewardVideo returns at
        // once and requestLottery shows no loading indicator.
        this.activity = activity;
        // With false, both groups keep the visibility set in the layout.
        if (onlyAwardVideo) {
            videoAndCoinGroup.setVisibility(View.INVISIBLE);
            onlyAwardVideoGroup.setVisibility(View.VISIBLE);
            onlyAwardVideoGroup.setClickable(true);
        }

        loadAd();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.get_lottery_cancel_iv:
                dismiss();
                break;
            case R.id.video_get_iv:
            case R.id.award_video_get_lottery_iv:
                playRewardVideo();
                break;
            case R.id.coin_get_iv:
                // A value of 499 shows a message and returns before any request; 500 or more goes
                // on to requestLottery unless one is already running. The same 500 is passed as an
                // argument in requestLottery and appears negated in its success handler.
                if (pt4.a() < 500) {
                    wu4.a(fh4.a(""));
                    return;
                }
                if (!requesting) {
                    requestLottery();
                }
                break;
        }
    }

    public final void playRewardVideo() {
        if (activity == null) {
            return;
        }
        gr4.a(fh4.a(""));
        // play is the immediate result of the start attempt; the anonymous callback's d() runs
        // later and performs the success steps.
        boolean play = gr4.a(ql4.c(placementId), activity, new gr4.e() {
            @Override
            public void d() {
                gr4.a(ql4.c(placementId), activity);
                trackResult(true, true);
                dismiss();
                preloadVideo();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        if (play) {
            gr4.b(fh4.a(""));
        }
        gr4.a(ql4.c(placementId), activity);
        // If playback could not start, the user sees a message and the dialog stays open.
        if (!play) {
            wu4.a(fh4.a(""));
        }
    }

    public final void preloadVideo() {
        ar4.a().a(getContext(), ql4.b(placementId), 0, 0, null);
    }

    public final void requestLottery() {
        requesting = true;
        // The loading indicator is shown only when the activity is a TurntableActivity;
        // stopActivityLoading applies the same check before hiding it.
        if (activity instanceof TurntableActivity) {
            ((TurntableActivity) activity).startLoading(fh4.a(""));
        }
        String awardKey = ql4.b(placementId);
        ar4.a().a(getContext(), awardKey, 0, 500, new br4<ct4>() {
            @Override
            public void b(ct4 rewardResult) {
                trackResult(false, true);
                stopActivityLoading();
                requesting = false;
                // Runs only on success, using the negated form of the 500 passed to the request.
                uo4.a().a(-500, awardKey, fh4.a(""));
                pt4.a(rewardResult.c.c, rewardResult.c.d);
                if (callback != null) {
                    callback.onSuccess();
                }
                dismiss();
            }

            @Override
            public void b(int code, String msg) {
                // On failure the dialog closes before onFailure runs, and the message shown has
                // the error code appended to a fixed text.
                trackResult(false, false);
                stopActivityLoading();
                requesting = false;
                dismiss();
                if (callback != null) {
                    callback.onFailure();
                }
                wu4.a(fh4.a("") + code);
            }
        });
    }


    public interface LotteryCountCallback {
        void onFailure();

        void onSuccess();
    }


    public final void stopActivityLoading() {
        if (activity instanceof TurntableActivity) {
            ((TurntableActivity) activity).stopLoading();
        }
    }

    /**
     * Success sends a plain event, and anything else sends an event with one attribute chosen by
     * include. Callers pass (true, true) after a video reward, (false, true) after a successful
     * request and (false, false) after a failed one, so include is false only on failure.
     * Exceptions are swallowed so that tracking never interrupts the reward flow.
     */
    public final void trackResult(boolean success, boolean include) {
        try {
            if (success) {
                xt4.b().a(fh4.a(""));
            } else {
                Map<String, String> attrs = new HashMap<>();
                if (include) {
                    attrs.put(fh4.a(""), fh4.a(""));
                } else {
                    attrs.put(fh4.a(""), fh4.a(""));
                }
                xt4.b().a(fh4.a(""), attrs);
            }
        } catch (Exception ignore) {
        }
    }

}
