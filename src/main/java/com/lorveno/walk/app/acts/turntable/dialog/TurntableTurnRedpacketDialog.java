/*
 * Shows a pick-a-red-packet dialog for the turntable screen, with six packet images plus a header
 * image loaded from the gk4 passed in. Tapping a packet asks fr4 for a loader keyed by
 * hk4.e(turntableInfo) and waits for its completion callback. A rewarded result opens a
 * FullFLAdDialog, and when that closes the tapped packet is spent and the remaining count goes
 * down. showWithCountdown, rather than plain show, also requests the pending task and starts the
 * timer that reveals the cancel button. dismiss unbinds the views and runs the pending task only
 * if no packet was ever spent.
 */
package com.lorveno.walk.app.acts.turntable.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.gk4;
import com.bytedance.bdtracker.hk4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;

public class TurntableTurnRedpacketDialog extends Dialog {

  public Context context;
  public Unbinder unbinder;

  /**
   * The packet tapped most recently; the reward callback reads it later to know which image to
   * retire.
   */
  public View clickedView;
  /**
   * Counts down once per completed reward. Starting from 4 with six packets, the fourth reward
   * brings it to 0 and closes the dialog, so at most four packets can be spent.
   */
  public int remainingTimes = 4;
  /**
   * Becomes true after the first spent packet; from then on dismiss skips the pending task.
   */
  public boolean autoDismiss = false;
  /**
   * Set while a loader request is outstanding so a second tap cannot start another request.
   */
  public boolean turnInProgress = false;
  /**
   * Filled only by requestPendingTask and used only in dismiss.
   */
  public fr4.g pendingTask = null;

  public FullFLAdDialog adDialog;

  @BindView(R.id.root)
  public ConstraintLayout rootLayout;
  @BindView(R.id.turn_redPacket_times_tv)
  public TextView turnRedPacketTimesTv;
  @BindView(R.id.count_down_tv)
  public TextView countDownTv;
  @BindView(R.id.turn_redPacket_cancel_iv)
  public ImageView cancelIv;
  @BindView(R.id.turn_redPacket_header_iv)
  public ImageView turnRedPacketHeaderIv;
  @BindView(R.id.gongxi_facai_iv)
  public ImageView gongxiFacaiIv;
  @BindView(R.id.daji_dali_iv)
  public ImageView dajiDaliIv;
  @BindView(R.id.zhaocai_jinbao_iv)
  public ImageView zhaocaiJinbaoIv;
  @BindView(R.id.caiyun_hengtong_iv)
  public ImageView caiyunHengtongIv;
  @BindView(R.id.bafang_laicai_iv)
  public ImageView bafangLaicaiIv;
  @BindView(R.id.fugui_youyu_iv)
  public ImageView fuguiYouyuIv;
  @BindView(android.support.design.R.id.scrollView)
  public ScrollView scrollView;
  public fr4.c redPacketLoader;
  public gk4 turntableInfo;

  public TurntableTurnRedpacketDialog(Context context, gk4 turntableInfo) {
    // Theme id 0 makes Dialog use the context's default dialog theme.
    this(context, 0, turntableInfo);
  }

  public TurntableTurnRedpacketDialog(Context context, int themeResId, gk4 turntableInfo) {
    super(context, themeResId);
    this.context = context;
    this.turntableInfo = turntableInfo;
    initView(context);
  }

  @OnClick({
          R.id.turn_redPacket_cancel_iv,
          R.id.gongxi_facai_iv,
          R.id.daji_dali_iv,
          R.id.zhaocai_jinbao_iv,
          R.id.caiyun_hengtong_iv,
          R.id.bafang_laicai_iv,
          R.id.fugui_youyu_iv
  })
  public void ViewClick(View view) {
    // The cancel button only closes the dialog; every other bound id goes through the packet flow
    // below.
    if (view.getId() == R.id.turn_redPacket_cancel_iv) {
      dismiss();
    } else {
      xt4.b().a(fh4.a(""));
      // A tap during an outstanding request is answered with a wu4 call and starts nothing new.
      if (turnInProgress) {
        wu4.a(fh4.a(""));
        return;
      }
      turnInProgress = true;
      clickedView = view;
      String codeId = hk4.e(turntableInfo);
      // The loader is kept in a field because the callback hands it on to the ad dialog.
      redPacketLoader = fr4.a().a(context, codeId, er4.f(context, codeId));
      redPacketLoader.a(new fr4.e() {
        @Override
        public void onComplete(boolean reward) {
          // Cleared before checking the result, so a non-rewarded result also allows another tap.
          turnInProgress = false;
          if (reward) {
            adDialog = new FullFLAdDialog(context, Color.parseColor(fh4.a("")));
            adDialog.a(redPacketLoader);
            adDialog.setOnDismissListener(new OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialog) {
                // If this dialog is already gone, its views have been unbound and are null, so
                // nothing is updated.
                if (!isShowing()) {
                  return;
                }
                autoDismiss = true;
                // Hiding the packet and disabling clicks stops the same packet from being spent
                // twice.
                clickedView.setVisibility(View.INVISIBLE);
                clickedView.setClickable(false);
                rootLayout.setVisibility(View.VISIBLE);
                remainingTimes -= 1;
                turnRedPacketTimesTv.setText(String.format(fh4.a(""), remainingTimes));
                if (remainingTimes == 0) {
                  dismiss();
                }
              }
            });
          }
        }
      });
    }
  }

  public final void initView(Context context) {
    // Inflating with a null parent is why the lint warning is suppressed; the window layout below
    // sets the size instead.
    @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.turntable_turn_red_packet_layout, null);
    unbinder = ButterKnife.bind(this, view);
    setContentView(view);
    setCanceledOnTouchOutside(false);
    // A colour of 0 is fully transparent, so only the layout's own drawing shows.
    getWindow().setBackgroundDrawable(new ColorDrawable(0));
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    if (turntableInfo != null) {
      Glide.with(turnRedPacketHeaderIv).load(turntableInfo.x).into(turnRedPacketHeaderIv);
      Glide.with(gongxiFacaiIv).load(turntableInfo.F).into(gongxiFacaiIv);
      Glide.with(dajiDaliIv).load(turntableInfo.G).into(dajiDaliIv);
      Glide.with(zhaocaiJinbaoIv).load(turntableInfo.H).into(zhaocaiJinbaoIv);
      Glide.with(caiyunHengtongIv).load(turntableInfo.I).into(caiyunHengtongIv);
      Glide.with(bafangLaicaiIv).load(turntableInfo.J).into(bafangLaicaiIv);
      Glide.with(fuguiYouyuIv).load(turntableInfo.K).into(fuguiYouyuIv);
    }


    // Posted with a 400 ms delay so the scroll runs after the content has been laid out and has a
    // height.
    scrollView.postDelayed(new Runnable() {
      @Override
      public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
      }
    }, 400);
  }

  public void showWithCountdown() {
    // The pending task is requested before the timer starts, so it can exist by the time cancel
    // becomes visible.
    xt4.b().a(fh4.a(""));
    super.show();
    requestPendingTask();
    // Runs 4 seconds with a tick each second; the cancel button stays hidden until it finishes.
    new RedpacketCountDown(4 * 1000, 1000).start();
  }

  @Override
  public void dismiss() {
    // Views are unbound here, so any later callback that touches them has to cope with null
    // fields.
    super.dismiss();
    unbinder.unbind();
    // The task runs only if no packet was spent, the task exists, its b() check passes, and the
    // context is a TurntableActivity that can be passed in.
    if (!autoDismiss && pendingTask != null && pendingTask.b() && context instanceof TurntableActivity) {
      pendingTask.a((TurntableActivity) context);
    }
  }

  public class RedpacketCountDown extends CountDownTimer {

    public RedpacketCountDown(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division truncates, so a tick at 3999 ms shows 3.
      long second = millisUntilFinished / 1000;
      // The timer keeps running after dismiss, by which time the view may already be null.
      if (countDownTv != null) {
        countDownTv.setText(String.valueOf(second));
      }
    }

    @Override
    public void onFinish() {
      // onFinish can also fire after unbinding; the catch absorbs the failure from the nulled
      // views.
      try {
        countDownTv.setVisibility(View.GONE);
        cancelIv.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  public final void requestPendingTask() {
    // Without a TurntableActivity context, pendingTask stays null and dismiss never runs a task.
    if (context instanceof TurntableActivity) {
      String codeId = hk4.d(turntableInfo);
      pendingTask = fr4.a().a((TurntableActivity) context, codeId, fr4.j.c);
    }
  }
}
