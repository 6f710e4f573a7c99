/*
 * Shows a dialog with a header image and six tappable images, all loaded from a config looked up
 * by configKey, along with a counter and a countdown that gives way to a cancel icon.
 * showAndStartTimer shows the dialog, calls preloadAd and starts a four-second
 * RedPacketCountDownTimer. The generated binding class sends every image tap to ViewClick. Each
 * tap starts one fr4 request unless one is already in flight. When a request succeeds, a
 * FullFLAdDialog receives it, and that dialog's dismissal hides the tapped image and decrements
 * remainingTimes. dismiss unbinds the views and, if no round finished, hands pendingAd to the host
 * TurntableActivity.
 */
package com.lorveno.walk.app.actsOld.turntable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.pl4;
import com.bytedance.bdtracker.ql4;
import com.bytedance.bdtracker.wk4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;

public class TurntableTurnRedpacketDialog extends Dialog {
    public ConstraintLayout rootLayout;
    public TextView turnRedPacketTimesTv;
    public TextView countDownTv;
    public ImageView cancelIv;
    public ImageView turnRedPacketHeaderIv;
    public ImageView gongxiFacaiIv;
    public ImageView dajiDaliIv;
    public ImageView zhaocaiJinbaoIv;
    public ImageView caiyunHengtongIv;
    public ImageView bafangLaicaiIv;
    public ImageView fuguiYouyuIv;
    public ScrollView scrollView;
    public Unbinder unbinder;
    /**
     * Shown in turnRedPacketTimesTv after each completed round. It starts at 4, so the count goes
     * 4→3→2→1→0 and the fourth completed round closes the dialog.
     */
    public int remainingTimes = 4;
    /**
     * Set by the first completed round; dismiss reads it to decide whether pendingAd is passed to
     * the activity.
     */
    public boolean turnFinished = false;
    public String configKey;
    public Context context;
    /**
     * True from a tap until the request's onComplete runs, which keeps requests from overlapping;
     * taps in that window go to wu4.a instead.
     */
    public boolean requesting = false;
    public fr4.c request;
    /**
     * The image tapped for the in-flight request; the requesting guard keeps it from being
     * replaced before the dismiss listener hides it.
     */
    public View clickedView;
    public FullFLAdDialog adDialog;

    public TurntableTurnRedpacketDialog(Context context, String configKey) {
        this(context, R.style.dialogNoBg_dark, configKey);
    }

    /**
     * context and configKey must be stored before initView, because initView reads configKey to
     * look up the image config.
     */
    public TurntableTurnRedpacketDialog(Context context, int themeResId, String configKey) {
        super(context, themeResId);
        this.context = context;
        this.configKey = configKey;
        initView(context);
    }


    public void showAndStartTimer() {
        xt4.b().a(fh4.a(""));
        super.show();
        preloadAd();
        // 4000 ms in 1000 ms steps; onTick truncates by integer division, so 3999 ms shows 3, and
        // onFinish then swaps the countdown for the cancel icon.
        new RedPacketCountDownTimer(4000, 1000).start();
    }

    /**
     * Binding comes first because the Glide loads and the scroll post below use the bound fields;
     * with a null config no image is loaded.
     */
    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.turntable_turn_red_packet_layout, null);
        unbinder = ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and
        // wraps its content in height.
        getWindow().setLayout(-1, -2);
        pl4 config = wk4.b().a(configKey, pl4.class);
        if (config != null) {
            // Glide is given the application instance rather than the dialog's context, so these
            // loads follow the application lifecycle.
            Glide.with(App.getApplicationInstance())
                    .load(config.d)
                    .into(turnRedPacketHeaderIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.l)
                    .into(gongxiFacaiIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.m)
                    .into(dajiDaliIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.n)
                    .into(zhaocaiJinbaoIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.o)
                    .into(caiyunHengtongIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.p)
                    .into(bafangLaicaiIv);
            Glide.with(App.getApplicationInstance())
                    .load(config.q)
                    .into(fuguiYouyuIv);
        }
        // Posting with a delay lets the content be laid out first, so fullScroll(FOCUS_DOWN) has a
        // height to scroll through.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 400);
    }

    public fr4.g pendingAd = null;
    /**
     * pendingAd stays null unless the context is a TurntableActivity; dismiss skips it when null.
     */
    public final void preloadAd() {
        if (context instanceof TurntableActivity) {
            String adCode = ql4.f(configKey);
            pendingAd = fr4.a()
                    .a((TurntableActivity)context, adCode, fr4.j.c);
        }
    }

    /**
     * Any id other than the cancel icon is treated as one of the six images.
     */
    public void ViewClick(View view) {
       if (view.getId() == R.id.turn_redPacket_cancel_iv) {
            dismiss();
        }else {
           xt4.b().a(fh4.a(""));
           if (!requesting) {
               requesting = true;
               clickedView = view;
               String adCode = ql4.g(configKey);
               // request is kept in a field because the callback reads it to hand it to the
               // FullFLAdDialog.
               request = fr4.a().a(context, adCode, er4.f(context,adCode));
               request.a(new fr4.e() {
                   @Override
                   public void onComplete(boolean success) {
                       // Cleared before success is checked, so a failed request lets the user tap
                       // again.
                       requesting = false;
                       if (success) {
                           adDialog = new FullFLAdDialog(context, Color.parseColor(fh4.a("")));
                           adDialog.setAd(request);
                           adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                               @Override
                               public void onDismiss(DialogInterface dialog) {
                                   // If this dialog is already closed, unbind has nulled the view
                                   // fields, so the round is neither counted nor applied to views.
                                   if (!isShowing()) {
                                       return;
                                   }
                                   turnFinished = true;
                                   // Hiding the image and making it unclickable keeps the same
                                   // image from starting another round.
                                   clickedView.setVisibility(View.INVISIBLE);
                                   clickedView.setClickable(false);
                                   rootLayout.setVisibility(View.VISIBLE);
                                   remainingTimes--;
                                   turnRedPacketTimesTv.setText(String.format(fh4.a(""), remainingTimes));
                                   if (remainingTimes == 0) {
                                       dismiss();
                                   }
                               }
                           });
                       }
                   }
               });
           }else {
               wu4.a(fh4.a(""));
           }
        }
    }

    /**
     * Unbinding nulls every bound field. pendingAd goes to the activity only when no round
     * finished and pendingAd.b() returns true.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        if (!turnFinished) {
            if (pendingAd != null && pendingAd.b()) {
                if(context instanceof TurntableActivity) {
                    pendingAd.a((TurntableActivity) context);
                }
            }
        }

    }

    public class RedPacketCountDownTimer extends CountDownTimer {

        public RedPacketCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            // countDownTv is null after unbind, so a tick that arrives after dismiss is skipped.
            if (null != countDownTv) {

                countDownTv.setText(String.valueOf(second));
            }
        }

        @Override
        public void onFinish() {
            // If the timer ends after dismiss, these fields are null; the catch keeps the
            // NullPointerException from escaping.
            try {
                countDownTv.setVisibility(View.GONE);
                cancelIv.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
