/*
 * Lets a logged-in user with a linked WeChat account pick one of three fixed withdrawal amounts
 * and pass it on to WithdrawCheckActivity. onCreate inflates the layout and binds views through
 * WithdrawActivity_ViewBinding, which routes clicks back into onViewClicked and the agreement
 * handlers. checkLoginAndBinding then resets the selection and closes the screen if no user or
 * WeChat id is stored. selectedAmount is the shared state: selectCoupon writes it and
 * submitWithdraw reads it, checking the agreement box and the coin balance before opening the next
 * step.
 */
package com.lorveno.walk.app.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.step.by.step.gold.app.R;

import app.analytics.AnalyticsManager;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

import java.util.HashMap;

public class WithdrawActivity extends _BaseActivity {

    public Unbinder unbinder;
    /**
     * Amount in yuan of the highlighted coupon. It stays in step with the enlarged image because
     * only selectCoupon changes it, and it starts at 20 to match selectCoupon(0).
     */
    public int selectedAmount = 20;
    //顶部金额选择
    public ImageView coupon20;
    public ImageView coupon50;
    public ImageView coupon100;
    //提现金额
    public TextView withdrawMoney;
    // 微信绑定状态
    public TextView withdrawBindWeChatStatusText;
    /**
     * 我的余额
     */
    public TextView myCashTextView;


    public ImageView agreementCheckImg;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_withdraw_layout);
        // Must follow setContentView, since the binding looks up views by id in the inflated
        // layout. checkLoginAndBinding below relies on the fields this fills.
        unbinder = ButterKnife.bind(this);
        AnalyticsManager.getInstance(this).trackEvent("withdraw_enter");
        checkLoginAndBinding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Resets all three images to normal size, then enlarges one and sets the label and
     * selectedAmount together. Index 0 gives 20, 1 gives 50, and any other value, not only 2,
     * falls to 100.
     */
    public final void selectCoupon(int index) {

        coupon20.setScaleX(1f);
        coupon20.setScaleY(1f);
        coupon50.setScaleX(1f);
        coupon50.setScaleY(1f);
        coupon100.setScaleX(1f);
        coupon100.setScaleY(1f);

        if (index == 0) {
            withdrawMoney.setText("¥20");
            selectedAmount = 20;
            coupon20.setScaleX(1.2f);
            coupon20.setScaleY(1.2f);
        } else if (1 == index) {
            withdrawMoney.setText("¥50");
            selectedAmount = 50;
            coupon50.setScaleX(1.2f);
            coupon50.setScaleY(1.2f);
        } else {
            withdrawMoney.setText("¥100");
            selectedAmount = 100;
            coupon100.setScaleX(1.2f);
            coupon100.setScaleY(1.2f);
        }
    }

    /**
     * Single entry point for several bound views. Ids with no case do nothing, such as the
     * settlement agreement text, which the binding also routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_back:
                finish();
                break;
            case R.id.coupon_20:
                selectCoupon(0);
                break;
            case R.id.coupon_50:
                selectCoupon(1);
                break;
            case R.id.coupon_100:
                selectCoupon(2);
                break;
            case R.id.withdrawal_button:
                submitWithdraw();
                break;
            default:
                break;
        }
    }

    //隐私政策
    public void onUerPrivacyClicked() {

        CommonWebActivity.start(this, "隐私政策", "http://www.app-config.example/remoteconf_files/user_privacy.html");
    }

    // 结算协议
    public void onSettlementAgreementClicked() {

        CommonWebActivity.start(this, "提现协议", "http://www.app-config.example/remoteconf_files/withdraw_agreement.html");
    }

    // 用户协议
    public void onUserServiceClicked() {
        CommonWebActivity.start(this, "用户协议", "http://www.app-config.example/remoteconf_files/user_service.html");

    }

    // 提现记录
    public void withdrawRecordAction() {
    }

    // 用户隐私选择框点击
    public void onUserPrivacyCheckAction() {
        // The selected state of this image is the only record of agreement; submitWithdraw reads
        // it.
        agreementCheckImg.setSelected(!agreementCheckImg.isSelected());
    }

    /**
     * The checks run in order. Each failure shows a message, logs withdraw_goto_next with its
     * status and returns before the next step.
     */
    public final void submitWithdraw() {
        if (!agreementCheckImg.isSelected()) {
            ToastUtil.show("请先同意用户服务协议,隐私政策以及结算协议");
            try {
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("status", "not agree privacy");
                AnalyticsManager.getInstance(this).trackEventWithMap("withdraw_goto_next", eventArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Float division turns coins into yuan at 10000 per yuan. For example, 250000 coins gives
        // 25.0, so 20 passes and 50 is refused.
        float currentCoinInRMB = UserInfoStore.getCoin() / (float) 10000;
        if (selectedAmount > currentCoinInRMB) {
            Toast.makeText(this, "金币余额不足，无法提现", Toast.LENGTH_SHORT).show();
            try {
                HashMap<String, String> eventArgs = new HashMap<>();
                eventArgs.put("status", "not enough coin");
                AnalyticsManager.getInstance(this).trackEventWithMap("withdraw_goto_next", eventArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Maps the amount to a task id. The initial value also covers any amount outside 20, 50
        // and 100.
        String taskId = "no_limit_20";
        if (selectedAmount == 20) {
            taskId = "no_limit_20";
        } else if (selectedAmount == 50) {
            taskId = "no_limit_50";
        } else if (selectedAmount == 100) {
            taskId = "no_limit_100";
        }
        try {
            HashMap<String, String> eventArgs = new HashMap<>();
            eventArgs.put("status", "ok");
            AnalyticsManager.getInstance(this).trackEventWithMap("withdraw_goto_next", eventArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes both the task id and the amount. The next screen displays the amount and sends
        // the id with the withdrawal.
        WithdrawCheckActivity.start2(this, taskId, selectedAmount);
    }

    public final void checkLoginAndBinding() {
        // Runs on every create, so a recreated screen starts unchecked at 20 before the login and
        // WeChat checks decide whether it stays open.
        agreementCheckImg.setSelected(false);
        selectCoupon(0);
        UserInfo userinfo = UserInfoStore.getUserInfo();
        if (userinfo == null) {
            ToastUtil.show("您还未登录, 请先登录");
            finish();
            return;
        }
        if (StringUtils.isEmpty(userinfo.wechatOpenid)) {
            ToastUtil.show("您还未绑定微信, 请先去绑定微信");
            finish();
            return;
        }
    }
}
