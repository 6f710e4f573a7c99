/*
 * Collects name, ID number, phone and SMS code for a cash withdrawal, and requires the agreement
 * toggle and WeChat verification before anything is submitted. onDoneAction validates the inputs,
 * stores a one-shot submitCallback and asks SMSSDK to verify the code. SDK events go from
 * SmsEventHandler through mu4.b and dispatchSmsEvent to onSmsEvent, which sends event 2 to
 * phoneCodeCallback and event 3 to submitCallback and clears each after one use. A result of -1 on
 * submit leads to requestWithDraw, which on success writes new values into mn4.d and mn4.c. WeChat
 * auth follows the same pattern: requestWeChatAuth stores wxCodeCallback, and the EventBus handler
 * passes it the code once. onDestroy undoes the EventBus and SMSSDK registrations made in
 * onCreate.
 */
package com.lorveno.walk.app.cycleAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.bytedance.bdtracker.ar4;
import com.bytedance.bdtracker.br4;
import com.bytedance.bdtracker.cs4;
import org.greenrobot.eventbus.Subscribe;
import com.bytedance.bdtracker.dr4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.lt4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.mu4;
import com.bytedance.bdtracker.qn4;
import com.bytedance.bdtracker.qo4;
import com.bytedance.bdtracker.ru4;
import com.bytedance.bdtracker.su4;
import org.greenrobot.eventbus.EventBus;
import com.bytedance.bdtracker.uu4;
import com.bytedance.bdtracker.ws4;
import com.bytedance.bdtracker.wu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorveno.walk.app.App;
import com.lorveno.walk.app.activity.CommonWebActivity;
import com.lorveno.walk.app.activity._BaseActivity;
import com.lorveno.walk.app.view.dialog.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 現金 - Withdraw processing page
 */
public class WithDrawCheckCardActivity extends _BaseActivity {

    /**
     * Each callback field of these interface types holds at most one pending request. Setting a
     * new one replaces the old, and the dispatcher nulls it after one call.
     */
    public interface SubmitCallback {
        void onSubmitResult(int event, int result, Object data);
    }

    public interface WeChatCodeCallback {
        void onCodeRetrieved(String code);
    }

    public interface SendCodeCallback {
        void onSendResult(int event, int result, Object data);
    }

    /**
     * The same key is used by start when writing the extra and by readCashFromIntent when reading
     * it.
     */
    public static final String EXTRA_CASH_AMOUNT;

    static {
        fh4.a("");
        EXTRA_CASH_AMOUNT = fh4.a("");
    }

    // ui
    public TextView myCashText;

    public TextView weChatCheckStatusText; // WeChat certification status

    public EditText myNameInput;

    public EditText myIdNumberInput;

    public EditText myPhoneInput;

    public EditText myPhoneCodeInput;

    public TextView withdrawAgreeUrl;

    public ImageView readIv;

    public TextView sendPhoneCodeBtn;

    // data
    public double cashAmount; // 引き出しを申請する

    /**
     * Cancelled in onDestroy. The timer's callbacks also check isFinishing, in case a tick arrives
     * while the activity is closing.
     */
    public CountDownTimer codeCountDownTimer;

    /**
     * Set only through setWeChatVerified. While false, onDoneAction refuses to continue; once
     * true, onCheckWeChatAction skips the auth request.
     */
    public boolean weChatVerified = false; // WeChat certification status

    public boolean isAgreed = false; // User Agreement

    public SendCodeCallback phoneCodeCallback;

    public SubmitCallback submitCallback;

    public SmsEventHandler smsEventHandler = null;

    public WeChatCodeCallback wxCodeCallback = null;

    /**
     * Called from onResume, so it shows the amount read from the intent in onCreate.
     */
    public final void updateCashText() {
        myCashText.setText(
                String.format(Locale.getDefault(), fh4.a(""), cashAmount));
    }

    public final void requestWeChatAuth() {
        // If WeChat is not installed, a toast is shown and an event is logged, and the method
        // returns without setting wxCodeCallback. A later code event then has nothing to deliver
        // to.
        if (!App.getWxApi()
                .isWXAppInstalled()) {
            wu4.a(getString(R.string.wechat_not_install_hint));
            try {
                Map<String, String> params = new HashMap<>();
                params.put(fh4.a(""), fh4.a(""));
                xt4.b()
                        .a(fh4.a(""), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = fh4.a("");
        req.state = fh4.a("");
        App.getWxApi()
                .sendReq(req);

        // Stored after sendReq. The code comes back later through onWXLoginCodeRetrieved on the
        // main thread, which finds this callback.
        wxCodeCallback = new WeChatCodeCallback() {
            @Override
            public void onCodeRetrieved(String code) {
                if (isFinishing()) {
                    return;
                }
                // The code is exchanged through ar4, and qn4 receives the result together with
                // this activity.
                ar4.a()
                        .f(WithDrawCheckCardActivity.this,
                                fh4.a(""), code,
                                new qn4(WithDrawCheckCardActivity.this));
            }
        };
    }

    public void readCashFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing.
            cashAmount = intent.getDoubleExtra(EXTRA_CASH_AMOUNT, 0);
        }
    }

    public void onReadActionClick() {
        // UI
        isAgreed = !isAgreed;
        if (isAgreed) {
            readIv.setImageResource(R.drawable.read_select);
        } else {
            readIv.setImageResource(R.drawable.read_unselect);
        }
    }

    public void onCheckWeChatAction() {
        if (weChatVerified) {
            return;
        }
        requestWeChatAuth();
    }

    public void onSendPhoneCodeAction(View view) {
        String phone = myPhoneInput.getText()
                .toString();
        // The phone must be non-empty by uu4.a and pass ru4.b; the same check is repeated in
        // onDoneAction.
        if (uu4.a(phone) || !ru4.b(phone)) {
            wu4.a(fh4.a(""));
            return;
        }

        // 请求短信验证码，成功后倒计时 60 秒
        phoneCodeCallback = new SendCodeCallback() {
            @Override
            public void onSendResult(int event, int result, Object data) {
                if (isFinishing()) {
                    return;
                }
                // Only -1 starts the countdown; any other result is shown inside the toast text.
                // Each tick shows whole seconds, for example 45300 ms left shows 45.
                if (result == -1) {
                    // The tapped view stays unclickable until onFinish, which blocks repeat
                    // requests for the full 60 seconds.
                    view.setClickable(false);

                    codeCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        public void onFinish() {
                            if (isFinishing()) {
                                return;
                            }
                            if (null != sendPhoneCodeBtn) {
                                sendPhoneCodeBtn.setText(fh4.a(""));
                            }
                            if (null != sendPhoneCodeBtn) {
                                sendPhoneCodeBtn.setEnabled(true);
                            }
                            view.setClickable(true);
                        }

                        public void onTick(long millisUntilFinished) {
                            if (isFinishing()) {
                                return;
                            }
                            long seconds = millisUntilFinished / 1000;
                            if (null != sendPhoneCodeBtn) {
                                sendPhoneCodeBtn.setText(seconds + fh4.a(""));
                            }
                        }
                    };
                    codeCountDownTimer.start();
                } else {
                    wu4.a(fh4.a("") + result + fh4.a(""));
                }
            }
        };

        SMSSDK.getVerificationCode(fh4.a(""), phone);
    }

    public void onWithDrawRecordAction() {

    }

    public void onNavBackAction() {
        finish();
    }

    public void onDoneAction() {
        // The checks run in a fixed order: agreement, WeChat, name, ID, phone, code. The first one
        // that fails shows its toast and stops.
        if (!isAgreed) {
            wu4.a(fh4.a(""));
            return;
        }
        if (!weChatVerified) {
            wu4.a(fh4.a(""));
            return;
        }

        // 校验姓名和身份证号
        String name = myNameInput.getText()
                .toString()
                .replace(" ", "");
        // Spaces are stripped from the name and ID number but not from the phone or code.
        if (uu4.a(name)) {
            wu4.a(fh4.a(""));
            return;
        }

        String idNumber = myIdNumberInput.getText()
                .toString()
                .replace(" ", "");
        if (uu4.a(idNumber)) {
            wu4.a(fh4.a(""));
            return;
        }
        // The ID number must also pass ru4.a after the emptiness check.
        if (!ru4.a(idNumber)) {
            wu4.a(fh4.a(""));
            return;
        }

        // 校验手机号
        final String phone = myPhoneInput.getText()
                .toString();
        if (uu4.a(phone) || !ru4.b(phone)) {
            wu4.a(fh4.a(""));
            return;
        }

        // 校验短信验证码
        String phoneCode = myPhoneCodeInput.getText()
                .toString();
        if (uu4.a(phoneCode)) {
            wu4.a(fh4.a(""));
            return;
        }

        // 提交短信验证码，通过后申请提现
        submitCallback = new SubmitCallback() {
            @Override
            public void onSubmitResult(int event, int result, Object data) {
                if (isFinishing()) {
                    return;
                }
                // A result of -1 means the code passed. Then this activity is passed both as the
                // target and as the dialog context.
                if (result == -1) {
                    wu4.a(fh4.a(""));
                    WithDrawCheckCardActivity.startWithDraw(WithDrawCheckCardActivity.this,
                            WithDrawCheckCardActivity.this, name, idNumber, phone);

                } else {
                    wu4.a(fh4.a("") + result + fh4.a(""));
                }
            }
        };
        // The result arrives as event 3 through SmsEventHandler, and submitCallback handles it.
        SMSSDK.submitVerificationCode(fh4.a(""), phone, phoneCode);
    }

    // ---------------event---------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and unregistered in onDestroy, so cs4 events reach
        // onWXLoginCodeRetrieved for the whole life of the activity.
        EventBus.getDefault()
                .register(this);
        super.onCreate(savedInstanceState);
        setContentView(com.step.by.step.gold.app.R.layout.act_withdraw_check_crad_layout);
        ButterKnife.bind(this);
        // The handler reaches this activity only through a weak reference, so the SDK registration
        // alone does not keep it alive. onDestroy also unregisters it.
        smsEventHandler = new SmsEventHandler(this);
        SMSSDK.registerEventHandler(smsEventHandler);
        readCashFromIntent();

        // UI
        myNameInput.requestFocus();
        // su4.a builds the agreement text with a click handler that opens CommonWebActivity.
        withdrawAgreeUrl.setText(su4.a(
                fh4.a(""), Color.parseColor(fh4.a("")), 1f,
                (v) -> CommonWebActivity.start(this,
                        fh4.a(""),
                        fh4.a("")), new String[]{fh4.a("")}));
        // Clickable spans in a TextView only respond to touches when LinkMovementMethod is set.
        withdrawAgreeUrl.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Delivered on the main thread. An empty code shows a toast and leaves wxCodeCallback pending.
     * The callback is cleared after one use, so a repeated event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginCodeRetrieved(cs4 event) {
        String code = event.a;
        if (uu4.a(code)) {
            wu4.a(fh4.a(""));
            return;
        }
        if (wxCodeCallback != null) {
            wxCodeCallback.onCodeRetrieved(code);
            wxCodeCallback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCashText();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
        // Stops pending ticks so they no longer update views of a destroyed activity.
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
        }
        SMSSDK.unregisterEventHandler(smsEventHandler);
        super.onDestroy();
    }

    // --------------- API---------------

    public static class SmsEventHandler extends EventHandler {

        // 注意，此 handler用途是弱引用主页面
        public WeakReference<WithDrawCheckCardActivity> activityRef;

        public SmsEventHandler(WithDrawCheckCardActivity activity) {
            activityRef = new WeakReference<WithDrawCheckCardActivity>(activity);
        }

        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            // Runs on the SMSSDK callback thread, so the work is handed to mu4.b. If the activity
            // has already been collected, the event is dropped.
            super.afterEvent(event, result, data);

            // 切换到主线程处理
            mu4.b(() -> {
                WithDrawCheckCardActivity target = activityRef.get();
                if (target == null) {
                    return;
                }
                // Callback
                dispatchSmsEvent(target, event, result, data);
            });
        }
    }

    // -----------------------------------

    public static void startWithDraw(WithDrawCheckCardActivity activity, Context context, String name,
                                     String idNumber, String phone) {
        activity.requestWithDraw(context, name, idNumber, phone);
    }

    /**
     * Only events 2 and 3 are handled; anything else is ignored. Logging is wrapped in try/catch
     * so that a failure there still lets the callback run.
     */
    public final void onSmsEvent(int event, int result, Object data) {
        // 获取验证码
        if (event == 2) {
            try {
                Map<String, String> params = new HashMap<>();
                params.put(fh4.a(""), "" + result);
                xt4.b()
                        .a(fh4.a(""),
                                params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (phoneCodeCallback != null) {
                phoneCodeCallback.onSendResult(event, result, data);
                phoneCodeCallback = null;
            }
        }

        // 提交验证码
        if (event == 3) {
            try {
                Map<String, String> params = new HashMap<>();
                params.put(fh4.a(""), "" + result);
                xt4.b()
                        .a(fh4.a(""),
                                params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (submitCallback != null) {
                submitCallback.onSubmitResult(event, result, data);
                submitCallback = null;
            }
        }
    }

    public final void requestWithDraw(Context context, String name, String idNumber, String phone) {
        // The check uses the static mn4.d, not cashAmount. A value of 0.29 stops here with a
        // toast, while 0.3 goes on to dr4.b.
        if (mn4.d < 0.3) {
            wu4.a(fh4.a(""));
            return;
        }

        lt4 credentials = mn4.a;
        dr4.b(this, credentials.a,
                credentials.b, name, idNumber, phone,
                fh4.a(""), "",
                new br4<ws4>() {
                    @Override
                    public void b(ws4 response) {
                        // The response overwrites mn4.d and mn4.c. ScratchExchangeActivity reads
                        // both again in its onResume.
                        ws4.a_2 info = response.c;
                        mn4.d = info.b;
                        mn4.c = info.a;
                        // qo4 receives the amount from the intent and the number 2.
                        qo4.d()
                                .a(getCashAmount(WithDrawCheckCardActivity.this), 2);

                        MessageDialog dialog = new MessageDialog(context);
                        dialog.setTitleText(fh4.a(""));
                        dialog.setContentText(fh4.a(""));
                        dialog.setDoneButtonText(fh4.a(""));
                        // The page closes only after the user confirms the success dialog.
                        dialog.setDoneClickListener((v) -> {
                            finish();
                        });
                        dialog.show();
                    }

                    @Override
                    public void b(int code, String msg) {
                        // Code -7 gets its own dialog and every other code shares another. Neither
                        // closes the page, so the user can retry.
                        if (code == -7) {
                            MessageDialog dialog = new MessageDialog(context);
                            dialog.setTitleText(fh4.a(""));
                            dialog.setContentText(fh4.a(""));
                            dialog.setDoneButtonText(fh4.a(""));
                            dialog.show();
                        } else {
                            MessageDialog dialog = new MessageDialog(context);
                            dialog.setTitleText(fh4.a(""));
                            dialog.setContentText(fh4.a(""));
                            dialog.setDoneButtonText(fh4.a(""));
                            dialog.show();
                        }
                    }
                });
    }

    public static void dispatchSmsEvent(WithDrawCheckCardActivity target, int event, int result,
                                        Object data) {
        target.onSmsEvent(event, result, data);
    }

    public static double getCashAmount(WithDrawCheckCardActivity activity) {
        return activity.cashAmount;
    }

    /**
     * Returns its argument, so the assignment can be used as an expression.
     */
    public static boolean setWeChatVerified(WithDrawCheckCardActivity activity, boolean verified) {
        activity.weChatVerified = verified;
        return verified;
    }

    public static CountDownTimer setCountDownTimer(WithDrawCheckCardActivity activity,
                                                   CountDownTimer timer) {
        activity.codeCountDownTimer = timer;
        return timer;
    }

    /**
     * The amount goes into the intent extra; readCashFromIntent reads it in onCreate and
     * updateCashText shows it.
     */
    public static void start(Context context, double amount) {
        Intent intent = new Intent(context, WithDrawCheckCardActivity.class);
        intent.putExtra(EXTRA_CASH_AMOUNT, amount);
        context.startActivity(intent);
    }
}
