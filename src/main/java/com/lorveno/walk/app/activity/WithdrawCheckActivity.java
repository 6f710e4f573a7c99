/*
 * Collects real name, ID number, phone and an SMS code, plus WeChat authorization, and then
 * submits the withdrawal chosen on the previous screen. start2 passes the task id and the amount
 * as extras, which onCreate reads. SMS requests go out through SMSSDK. Answers come back to
 * SmsEventHandler, which reposts them through Delayer to handleSmsEvent, where the pending
 * one-shot callback for that event type runs and is cleared. WeChat authorization is sent by
 * requestWeChatAuth, and its result arrives as a TextHolder over EventBus. onCreate registers both
 * listeners, and onDestroy must unregister them.
 */
package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.step.by.step.gold.app.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorveno.walk.app.App;

import ad.reward.ApiCallback;
import ad.reward.UserFacade;
import app.analytics.AnalyticsManager;
import app.util.Delayer;
import app.util.StringUtils;
import app.util.ToastUtil;
import base.step.app.core.util.ValidatorUtils;
import app.response.CoinBalanceResponse;
import app.response.model.UserInfoStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.param.TextHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class WithdrawCheckActivity extends _BaseActivity {

    /**
     * The extra keys must match the ones onCreate reads. The amount is the int selected on the
     * previous screen.
     */
    public static void start2(Context context, String withdrawTaskId, int amount) {
        Intent intent = new Intent(context, WithdrawCheckActivity.class);
        intent.putExtra("param_key_use_withdraw_task_id", withdrawTaskId);
        intent.putExtra("param_key_use_withdraw_amount", amount);
        context.startActivity(intent);
    }


    public Unbinder unbinder;

    public TextView myCashText;//现金金额显示

    public EditText myNameInput;//我的姓名

    public EditText myIdNumberInput;//我的身份证号

    public EditText myPhoneInput;

    public EditText myPhoneCodeInput;

    public TextView sendPhoneCodeBtn;

    public TextView weChatCheckStatusText;

    /**
     * Created in onCreate and kept so that onDestroy can unregister the same instance.
     */
    public SmsEventHandler smsHandler = null;

    public String taskId;//提现任务id：20元no_limit_20 ,50元no_limit_50,100元no_limit_100
    /**
     * Holds the withdrawal amount passed by start2, or 0 when the extra is missing;
     * refreshCashText displays it.
     */
    public int cashBalance;
    /**
     * Set only by onWeChatAuthCode. onDoneAction refuses to continue while it is false, and
     * onCheckWeChatAction skips a new request once it is true.
     */
    public boolean weChatAuthorized = false;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withdraw_check_layout);
        unbinder = ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("param_key_use_withdraw_task_id");
        cashBalance = getIntent().getIntExtra("param_key_use_withdraw_amount", 0);
        smsHandler = new SmsEventHandler(this);
        // The handler holds the activity only through a weak reference, so registering it does not
        // by itself keep a finished screen in memory.
        SMSSDK.registerEventHandler(smsHandler);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops ticks from arriving after the views are unbound. The tick code
        // also checks the button for null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
        SMSSDK.unregisterEventHandler(smsHandler);
        EventBus.getDefault().unregister(this);
    }

    //点返回
    public void onNavBackAction() {
        finish();
    }

    public void onWithDrawRecordAction() {
    }

    public void onCheckWeChatAction() {
        if (weChatAuthorized) {
            return;
        }
        requestWeChatAuth();
    }

    public void onSendPhoneCodeAction() {
        String phoneStr = myPhoneInput.getText().toString();
        if (StringUtils.isEmpty(phoneStr) || !ValidatorUtils.isValidPhone(phoneStr)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // The callback is stored before the request so handleSmsEvent can find it when the answer
        // arrives. A newer request replaces an unanswered one.
        sendCodeCallback = new SendCodeCallback() {
            @Override
            public void onResult(int event, int result, Object data) {
                // The answer may come after the screen has started finishing, in which case
                // nothing is shown.
                if (isFinishing()) {
                    return;
                }
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (sendPhoneCodeBtn != null) {
                        sendPhoneCodeBtn.setEnabled(false);
                    }
                    // Disables resending for 60 seconds. Each tick shows the whole seconds left by
                    // integer division, so 45300 ms shows "45s". onFinish restores the label and
                    // re-enables the button.
                    countDownTimer = new CountDownTimer(60 * 1 * 1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            long displaySecond = millisUntilFinished / 1000;
                            if (sendPhoneCodeBtn != null) {
                                sendPhoneCodeBtn.setText(displaySecond + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (sendPhoneCodeBtn != null) {
                                sendPhoneCodeBtn.setText("获取验证码");
                            }
                            if (sendPhoneCodeBtn != null) {
                                sendPhoneCodeBtn.setEnabled(true);
                            }
                        }

                    };
                    countDownTimer.start();

                } else {
                    ToastUtil.show("验证码发送失败, 请稍后再试(" + result + ")");
                }
            }
        };
        SMSSDK.getVerificationCode("86", phoneStr);
    }

    //点完成
    public void onDoneAction() {
        // The checks run in a fixed order and stop at the first failure with a message: WeChat
        // authorization, name, ID number, task id, phone, then code.
        if (!weChatAuthorized) {
            ToastUtil.show("请先去微信授权");
            return;
        }
        // Spaces are removed from the name and the ID before checking, and these stripped values
        // are the ones submitted.
        String name = myNameInput.getText().toString().replace(" ", "");
        if (StringUtils.isEmpty(name)) {
            ToastUtil.show("请输入您的实名姓名");
            return;
        }
        String idNumber = myIdNumberInput.getText().toString().replace(" ", "");
        if (StringUtils.isEmpty(idNumber)) {
            ToastUtil.show("请输入您的身份证号码");
            return;
        }
        if (!ValidatorUtils.isValidIdCard(idNumber)) {
            ToastUtil.show("请输入有效的身份证号码");
            return;
        }

        // taskId comes from the intent and is empty if the previous screen did not pass one.
        if (StringUtils.isEmpty(taskId)) {
            ToastUtil.show("状态异常, 请联系客服反馈");
            return;
        }

        // The phone is validated again because it may have changed since the code was sent. The
        // code is only checked for being non-empty here; its correctness is decided by the SMSSDK
        // verification.
        final String phoneStr = myPhoneInput.getText().toString();
        if (StringUtils.isEmpty(phoneStr) || !ValidatorUtils.isValidPhone(phoneStr)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        String phoneCodeStr = myPhoneCodeInput.getText().toString();
        if (StringUtils.isEmpty(phoneCodeStr)) {
            ToastUtil.show("请输入手机验证码");
            return;
        }
        // dismissLoading runs before the isFinishing check, so the loading shown below is closed
        // in every case. Only a complete result moves on to the withdrawal request.
        verifyCallback = new VerifyCodeCallback() {
            @Override
            public void onResult(int event, int result, Object data) {
                dismissLoading();
                if (isFinishing()) {
                    return;
                }
                if (result == SMSSDK.RESULT_COMPLETE) {
                    ToastUtil.show("手机号验证成功");
                    startVerifiedWithdraw(WithdrawCheckActivity.this, name, idNumber, phoneStr);
                }
                else {
                    ToastUtil.show("验证码验证失败, 请稍检查后再试(" + result + ")");
                }
            }
        };
        SMSSDK.submitVerificationCode("86", phoneStr, phoneCodeStr);
        // Shown after the submit call; the verify callback dismisses it.
        showLoading2("正在验证手机号");
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCashText();
    }

    public final void refreshCashText() {
        // Formats the int amount, so 50 shows as ￥50.
        myCashText.setText(String.format("￥%d", cashBalance));
    }

    public final void requestWeChatAuth() {
        // Without the WeChat app no request is sent. The missing install is logged with its scene,
        // and weChatAuthorized stays unchanged.
        if (!App.getWxApiInstance().isWXAppInstalled()) {
            ToastUtil.show(getString(R.string.wechat_not_install_hint));
            try {
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("scene", "提现授权");
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("wechat_not_install", eventArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // Only sends the request; the result comes back later through onWeChatAuthCode.
        App.getWxApiInstance().sendReq(req);
        new WeChatAuthCallback() {

        };
    }

    public static void startVerifiedWithdraw(WithdrawCheckActivity activity, String name, String idNumber, String phone) {
        activity.submitWithdrawRequest(name, idNumber, phone);
    }

    public final void submitWithdrawRequest(String name, String idNumber, String phone) {
        // The task id chosen on the previous screen goes with the identity data. On success, the
        // coin and cash values in the response replace the stored ones before the screen closes.
        UserFacade.applyWithdraw(this, taskId, name, idNumber, phone, "无门槛红包提现", new ApiCallback<CoinBalanceResponse>() {
            @Override
            public void onSuccess(CoinBalanceResponse response) {
                CoinBalanceResponse.CoinBalanceData data = response.data;
                UserInfoStore.updateCoinAndCash(data.currentCoin, data.currentCash);
                ToastUtil.show("恭喜您提现成功, 红包将会在3-7个工作日内审核发放");
                WithdrawCheckActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                // -7: this withdrawal has already been completed
                if (errorCode == -7) {
                    ToastUtil.show("你已经完成过此提现, 去尝试其他额度的提现吧");
                }
                else {
                    ToastUtil.show("提现失败, 请检查您填写的实名信息, 如果信息无误, 请联系客服. 提现失败不会扣除您的金币");
                }

            }
        });
    }

    public interface WeChatAuthCallback {
    }

    // WeChat's answer to the auth request: its code, posted by WXEntryActivity.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatAuthCode(TextHolder code) {
        // An empty code sets the flag to false, so a later empty answer revokes an earlier
        // success.
        weChatAuthorized = !StringUtils.isEmpty(code.text);
    }

    //region sms sdk

    public interface SendCodeCallback {
        void onResult(int event, int result, Object data);
    }

    public interface VerifyCodeCallback {
        void onResult(int event, int result, Object data);
    }

    public SendCodeCallback sendCodeCallback;
    public VerifyCodeCallback verifyCallback;

    public static void dispatchSmsEvent(WithdrawCheckActivity activity, int event, int result, Object data) {
        activity.handleSmsEvent(event, result, data);
    }

    /**
     * Each event type has its own one-shot callback. It is logged with the result code, run if
     * set, then cleared, so a repeated event of the same type is only logged.
     */
    public final void handleSmsEvent(int event, int result, Object data) {
        if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
            try {
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("result", "" + result);
                AnalyticsManager.getInstance(this).trackEventWithMap("withdraw_next_request_phone_code", eventArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sendCodeCallback != null) {
                sendCodeCallback.onResult(event, result, data);
                sendCodeCallback = null;
            }
        }

        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            try {
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("result", "" + result);
                AnalyticsManager.getInstance(this).trackEventWithMap("withdraw_next_verify_phone_code", eventArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (verifyCallback != null) {
                verifyCallback.onResult(event, result, data);
                verifyCallback = null;
            }
        }
    }

    public static class SmsEventHandler extends EventHandler {

        public WeakReference<WithdrawCheckActivity> activityRef;

        public SmsEventHandler(WithdrawCheckActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            super.afterEvent(event, result, data);
            
            Delayer.post(() -> {
                WithdrawCheckActivity activity = activityRef.get();
                if (activity != null) {
                    WithdrawCheckActivity.dispatchSmsEvent(activity, event, result, data);
                }
            });

        }
    }
    //endregion
}
