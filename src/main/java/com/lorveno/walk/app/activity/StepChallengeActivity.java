/*
 * Runs a step-challenge screen. onCreate binds the layout, registers with EventBus and fills the
 * views from two dr4 requests. It also starts a countdown, shows the stored step count and creates
 * interstitialAd. The sync and claim buttons go either to gr4 calls or, when gr4 reports false, to
 * a 5-second fallback that shares lastSyncAttemptTime. ds4 events posted to the main thread update
 * the step count and call checkStepReward. onDestroy cancels the timer and unregisters from
 * EventBus, so onCreate must have run first.
 */
package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.er4;
import com.bytedance.bdtracker.fr4;
import com.bytedance.bdtracker.ct4;
import com.bytedance.bdtracker.ls4;
import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.hu4;
import org.greenrobot.eventbus.EventBus;
import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.uv4;
import com.bytedance.bdtracker.tu4;
import com.bytedance.bdtracker.jr4;
import org.greenrobot.eventbus.Subscribe;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.du4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.bytedance.bdtracker.ds4;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.tv4;
import com.step.by.step.gold.app.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;
import com.lorveno.walk.app.view.dialog.FullFLAdDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 步数挑战赛页面
 */
public class StepChallengeActivity extends _BaseActivity {
    /**
     * Apart from the timer text view, these view fields are read without null checks, so they must
     * be set before loadChallengeInfo, refreshAll or the event handler touch them.
     */
    public ImageView back;
    public TextView stepChallengeTotalCoinTextVIew;
    public TextView stepChallengeSignCountTextVIew;
    public TextView stepChallengePeriodTextVIew;
    public TextView stepChallengeStepCountTextVIew;
    public TextView stepChallengeTimeCountTextVIew;
    public TextView stepChallengeWechatSyncStepTextView;
    public TextView stepChallengeRuleTextView;
    /**
     * Zero means no attempt is recorded. onSyncStepClick and claimPeriodAward share this field, so
     * a first miss in either starts the window for both. It is never reset: if a miss is recorded
     * at t=1000, a tap at 4000 gives elapsed 3000 and only shows a message, while a tap at 7000
     * gives 6000 ≥ 5000 and proceeds, as does every later miss.
     */
    public long lastSyncAttemptTime = 0;
    /**
     * Sends dr4.a(this, null, ...). The ls4 overload acts only when info.c.a is true: it writes
     * two values through tu4.b, shows a tv4 dialog built from info.c.c.a, and relabels the sync
     * view. When info.c.a is false, the label and listener stay as they were.
     */
    public final void loadSyncStatus(){
        dr4.a(this,null,new br4<ls4>() {
            @Override
            public void b(ls4 info) {
                if(info.c.a){
                    tu4.b(
                       fh4.a(""),
                        true
                    );
                    tu4.b(
                       fh4.a(""),
                       hu4.a(hu4.c)
                    );
                    tv4 dialog=  new tv4(StepChallengeActivity.this);
                    dialog.a(info.c.c.a);
                    // The click starts MainActivity with an int extra of 2 and dismisses the
                    // dialog; this activity is not finished.
                    dialog.a(view -> {
                        Intent intent=new Intent(StepChallengeActivity.this, MainActivity.class);
                        intent.putExtra(fh4.a(""), 2);
                        startActivity(intent);
                        dialog.dismiss();
                    });
                    dialog.show();
                    stepChallengeWechatSyncStepTextView.setText(fh4.a(""));
                    // From here on, taps on the sync view go to syncWechatStep instead of
                    // onSyncStepClick.
                    stepChallengeWechatSyncStepTextView.setOnClickListener(v -> syncWechatStep(v));
                }
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
    }

    /**
     * exitAdDialog is created only in finish(); interstitialAd is assigned once, at the end of
     * onCreate.
     */
    public FullFLAdDialog exitAdDialog;
    public fr4.c interstitialAd;


    @Override
    public void finish() {
        // When interstitialAd is non-null and its d() returns true, closing is deferred. Calling
        // StepChallengeActivity.super.finish() in the dismiss listener skips this override, so it
        // cannot create another dialog and loop. Before onCreate assigns interstitialAd, the null
        // check lets finish proceed directly.
        if (interstitialAd != null && interstitialAd.d()) {
            exitAdDialog= new FullFLAdDialog(this);
            exitAdDialog.setCloseChecker(interstitialAd);
            exitAdDialog.setOnDismissListener(dialog -> StepChallengeActivity.super.finish());
            return;
        }
        super.finish();
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * Sends two independent requests, dr4.a and dr4.b. Their callbacks may arrive in either order,
     * and each writes its own group of views.
     */
    public final void loadChallengeInfo() {
        dr4.a(this,new br4<ls4>() {
            @Override
            public void b(ls4 info) {
                int currentTotalCoin=info.c.c.b;
                stepChallengeTotalCoinTextVIew.setText(String.valueOf(currentTotalCoin));
                int totalSignCount=info.c.c.c;
                stepChallengeSignCountTextVIew.setText(String.valueOf(totalSignCount));
                String periodId=info.c.c.f;
                stepChallengePeriodTextVIew.setText(String.format(Locale.getDefault(), fh4.a(""),periodId));
                boolean succStatus=info.c.a;
                int day=du4.a();
                if(succStatus){
                    stepChallengeWechatSyncStepTextView.setText(fh4.a(""));
                    stepChallengeWechatSyncStepTextView.setOnClickListener(v -> syncWechatStep(v));
                }else{
                    stepChallengeWechatSyncStepTextView.setText(fh4.a(""));
                    stepChallengeWechatSyncStepTextView.setOnClickListener(v -> onSyncStepClick(v));
                    if(day>=23){
                        stepChallengeWechatSyncStepTextView.setOnClickListener(v -> {
                            wu4.a(fh4.a(""));
                        });
                    }else{
                        gr4.a(nm4.a.y(), StepChallengeActivity.this);
                    }
                }
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
        // The period layout becomes visible only when this request's ls4 overload runs; the error
        // overload hides it.
        dr4.b(this,false,new br4<ls4>() {
            @Override
            public void b(ls4 info) {
                stepChallengePeriodInfoLayout.setVisibility(View.VISIBLE);
                int periodTotalCoins=info.c.c.b;
                periodTotalCoinTextView.setText(String.valueOf(periodTotalCoins));
                int qualifiedCount=info.c.c.d;
                periodQualifiedCountTextView.setText(String.valueOf(qualifiedCount));
                int periodAwardCoins=info.c.c.e;
                periodAwardTextView.setText(String.valueOf(periodAwardCoins));
                String expiredPeriodId=info.c.c.f;
                stepChallengeLastPeriodTextVIew.setText(String.format(Locale.getDefault(),fh4.a(""),expiredPeriodId));
                // Three cases decide the claim button. If status.a is false, it shows one message;
                // if status.b is false, another. Only when both are true is the value from tu4.a
                // compared with expiredPeriodId.
                ls4.a_2 status=info.c;
                if(!status.a){
                    getPeriodAwardTextView.setText(fh4.a(""));
                    getPeriodAwardTextView.setOnClickListener(v -> {
                        wu4.a(fh4.a(""));
                    });
                }else if(!status.b){
                    getPeriodAwardTextView.setText(fh4.a(""));
                    getPeriodAwardTextView.setOnClickListener(v -> {
                        wu4.a(fh4.a(""));
                    });
                }else{
                    if(tu4.a(fh4.a(""),"").equals(expiredPeriodId)){
                        getPeriodAwardTextView.setText(fh4.a(""));
                        getPeriodAwardTextView.setOnClickListener(v -> {
                            wu4.a(fh4.a(""));
                        });
                    }else{
                        getPeriodAwardTextView.setText(fh4.a(""));
                        // awardCoins is info.c.c.e, the same number shown in periodAwardTextView.
                        getPeriodAwardTextView.setOnClickListener(v -> claimPeriodAward(fh4.a(""),info.c.c.e,expiredPeriodId));
                        int days=du4.a();
                        // Replaces the claim listener while du4.a() is below 5. With 3 a tap only
                        // shows a message; with 5 the claim listener set just above stays.
                        if(days<5){
                            getPeriodAwardTextView.setOnClickListener(v -> {
                                wu4.a(fh4.a(""));
                            });

                        }

                    }

                }

            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
                stepChallengePeriodInfoLayout.setVisibility(View.GONE);
            }
        });
    }

    public ConstraintLayout stepChallengePeriodInfoLayout;
    public TextView stepChallengeLastPeriodTextVIew;
    public TextView periodTotalCoinTextView;
    public TextView periodQualifiedCountTextView;
    public TextView periodAwardTextView;
    public TextView getPeriodAwardTextView;
    public LinearLayout stepChallengeSignCountLayout;

    /**
     * Each tap logs through xt4 and shows a new uv4 dialog; the same dialog object is not reused.
     */
    public final void setupRuleClick() {
        stepChallengeRuleTextView.setOnClickListener(v -> {
            xt4.b().a(fh4.a(""));
            new uv4(StepChallengeActivity.this).show();
        });
    }


    /**
     * A null or empty stored value leaves the step view unchanged; otherwise jr4.a parses the
     * string to an int before it is formatted.
     */
    public final void refreshStepCount() {
        String stepsCount = tu4.a(fh4.a(""),"");
        if (!TextUtils.isEmpty(stepsCount)) {
            int count = jr4.a(stepsCount);
            stepChallengeStepCountTextVIew.setText(String.format(Locale.getDefault(), fh4.a(""), count));
        }
    }

    /**
     * Called once from onCreate; the timer must be created here, because onDestroy cancels it.
     */
    public final void refreshAll() {
        startCountdown();
        refreshStepCount();
    }

    public CountDownTimer countdownTimer;

    public final void startCountdown() {
        long now = hu4.b();
        // Duration is du4.b() plus 82,800,000 ms (23 hours) minus the current hu4.b() time. If
        // du4.b() is one hour before now, the timer runs 79,200,000 ms. If now is past that mark,
        // the duration is zero or negative and Android's CountDownTimer calls onFinish right away.
        long endTime = du4.b() + 23 * 60 * 60 * 1000 - now;
        countdownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A new DecimalFormat is built on every one-second tick. The values it formats are
                // whole longs, so HALF_UP never changes them.
                DecimalFormat df = new DecimalFormat(fh4.a(""));
                df.setRoundingMode(RoundingMode.HALF_UP);

                // Integer division splits the remainder. For 3,725,400 ms: totalSeconds 3725,
                // hours 1, then 125 seconds left, giving minutes 2 and seconds 5.
                long totalSeconds = millisUntilFinished / 1000;

                long hours = totalSeconds / 3600;
                String hourStr = df.format(hours);

                long remainingAfterHours = totalSeconds - (hours * 3600);
                long minutes = remainingAfterHours / 60;
                String minStr = df.format(minutes);

                long remainingAfterMinutes = remainingAfterHours - (minutes * 60);
                String secStr = df.format(remainingAfterMinutes);

                if (stepChallengeTimeCountTextVIew != null) {
                    stepChallengeTimeCountTextVIew.setText(String.format(Locale.getDefault(), fh4.a(""), hourStr, minStr, secStr));
                }
            }

            @Override
            public void onFinish() {
                if (stepChallengeTimeCountTextVIew != null) {
                    // Uses the same format call, with three fh4.a values in place of the hour,
                    // minute and second strings.
                    stepChallengeTimeCountTextVIew.setText(String.format(Locale.getDefault(), fh4.a(""), fh4.a(""), fh4.a(""), fh4.a("")));
                }
            }
        };
        countdownTimer.start();
    }


    /**
     * setContentView must come before ButterKnife.bind, and EventBus registration comes before the
     * loads. interstitialAd is created last, so until then finish() closes without the dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_step_challenge_layout);
        xt4.b().a(fh4.a(""));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loadChallengeInfo();
        refreshAll();
        setupRuleClick();
        HashMap<String,String> params=new HashMap<>();
        params.put(fh4.a(""),fh4.a(""));
        xt4.b().a(fh4.a(""),params);
        interstitialAd = fr4.a().a(this, nm4.a.x(), er4.b(this, nm4.a.x()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the view after destroy; unregister
        // balances the register call in onCreate.
        countdownTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveWechatStep(ds4 event) {
        try {
            String wechatStep = event.a;
            if(!TextUtils.isEmpty(wechatStep)){
                wu4.a(fh4.a(""));
                int count= jr4.a(wechatStep);
                stepChallengeStepCountTextVIew.setText(String.format(Locale.getDefault(), fh4.a(""), count));
                checkStepReward(count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes through the overridden finish(), so the deferred-close path applies here too.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a new IWXAPI from the application instance on every tap. If sendReq returns false,
     * only a message is shown and no state changes.
     */
    public void syncWechatStep( View view) {
        xt4.b().a(fh4.a(""));
        final IWXAPI api = WXAPIFactory.createWXAPI(App.getApplicationInstance(),fh4.a(""));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = fh4.a("");
        req.path = fh4.a("");
        // 正式版小程序
        req.miniprogramType = 0;
        if (!api.sendReq(req)) {
            wu4.a(fh4.a(""));
        }
    }

    /**
     * gr4.a with a listener returns whether to continue on that path; its d() callback later calls
     * loadSyncStatus. The two-argument gr4.a call runs whatever the result. When it returns false,
     * lastSyncAttemptTime decides between a message and calling loadSyncStatus directly.
     */
    public final void onSyncStepClick(View view) {
        xt4.b().a(fh4.a(""));
        gr4.a(fh4.a(""));
        boolean adReady =gr4.a(nm4.a.y(), this, new gr4.e() {
            @Override
            public void d() {
                loadSyncStatus();
            }
        });
        gr4.a(nm4.a.y(), this);
        if(!adReady){
            if (lastSyncAttemptTime == 0) {
                lastSyncAttemptTime = System.currentTimeMillis();
                wu4.a(fh4.a(""));
            } else {
                long elapsed = System.currentTimeMillis() - lastSyncAttemptTime;
                if (elapsed >= 5000) {
                    loadSyncStatus();
                } else {
                    wu4.a(fh4.a(""));
                }
            }
        }else{
            gr4.b(fh4.a(""));
        }
    }


    /**
     * Follows the same gate as onSyncStepClick, but the listener and the 5-second fallback both
     * call requestPeriodAward with an fh4.a source string.
     */
    public final void claimPeriodAward(String periodId,int awardCoins,String expiredPeriodId) {
        xt4.b().a(fh4.a(""));
        gr4.a(fh4.a(""));
        boolean adReady=gr4.a(nm4.a.y(), this, new gr4.e() {
            @Override
            public void d() {
                requestPeriodAward(periodId,awardCoins,fh4.a(""),expiredPeriodId);
            }
        });
        gr4.a(nm4.a.y(), this);
        if(!adReady){
            if (lastSyncAttemptTime == 0) {
                lastSyncAttemptTime = System.currentTimeMillis();
                wu4.a(fh4.a(""));
            } else {
                long elapsed = System.currentTimeMillis() - lastSyncAttemptTime;
                if (elapsed >= 5000) {
                    requestPeriodAward(periodId,awardCoins,fh4.a(""),expiredPeriodId);
                } else {
                    wu4.a(fh4.a(""));
                }
            }
        }else{
            gr4.b(fh4.a(""));
        }
    }

    /**
     * Sends dr4.a with 0 as its fourth argument. On an ct4 result, it relabels the button, makes
     * taps show only a message, stores expiredPeriodId through tu4.b and shows an
     * AwardCoinDarkDialog with result.c.b coins.
     */
    public final void requestPeriodAward(String periodId,int awardCoins,String awardFrom,String expiredPeriodId) {
        dr4.a(this,periodId,awardCoins,0,awardFrom,new br4<ct4>() {
            @Override
            public void b(ct4 result) {
                xt4.b().a(fh4.a(""));
                getPeriodAwardTextView.setText(fh4.a(""));
                getPeriodAwardTextView.setOnClickListener(v -> wu4.a(fh4.a("")));
                tu4.b(fh4.a(""),expiredPeriodId);
                AwardCoinDarkDialog dialog=new AwardCoinDarkDialog(StepChallengeActivity.this);
                dialog.setCoinMessage(fh4.a(""),result.c.b);
                dialog.setAdPosition(nm4.a.w());
                dialog.setFullAdPosition(nm4.a.x());
                dialog.show(StepChallengeActivity.this);
            }

            @Override
            public void b(int code, String msg) {
                // Code -8 relabels the button and stores expiredPeriodId like a result does. Any
                // other code only shows msg, leaving the button as it was so it can be tapped
                // again.
                if(code==-8){
                    wu4.a(fh4.a(""));
                    getPeriodAwardTextView.setText(fh4.a(""));
                    tu4.b(fh4.a(""),expiredPeriodId);
                }else{
                    wu4.a(msg);
                }
            }
        });
    }

    public final void checkStepReward(int steps) {
        // Below 3000 no request is sent: 2999 shows only a message, while 3000 calls dr4.c, whose
        // info.c.b picks one of two messages.
        if (steps < 3000) {
            wu4.a(fh4.a(""));
            return;
        }
        dr4.c(this,null, new br4<ls4>() {
            @Override
            public void b(ls4 info) {
                if (info.c.b) {
                    wu4.a(fh4.a(""));
                }else{
                    wu4.a(fh4.a(""));
                }
            }

            @Override
            public void b(int code, String msg) {
                wu4.a(msg);
            }
        });
    }



}
