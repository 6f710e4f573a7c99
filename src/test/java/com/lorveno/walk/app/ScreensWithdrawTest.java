package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorveno.walk.app.activity.WithdrawActivity;
import com.lorveno.walk.app.activity.WithdrawCheckActivity;
import com.lorveno.walk.app.activity.WithdrawRecordsActivity;
import com.step.by.step.gold.app.R;
import com.step.by.step.gold.app.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import cn.smssdk.SMSSDK;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensWithdrawTest {
    public static final String ID_NUMBER = "11010519491231002X";
    public static final String PHONE = "13812345678";

    @Rule
    public Host.Server server = new Host.Server();
    public StubServer.User user;

    /**
     * A user with 300000 coins (30 yuan) and WeChat bound, on the server and saved in the app.
     */
    @Before
    public void startWithAUser() throws Exception {
        user = new StubServer.User();
        user.id = "7";
        user.wechat_openid = "wx7";
        user.coin = 300000;
        StubServer.users.put(user.id, user);
        UserInfo info = new UserInfo();
        info.id = user.id;
        info.wechatOpenid = user.wechat_openid;
        info.coin = user.coin;
        UserInfoStore.saveUserInfo(info);
    }

    /**
     * WithdrawActivity as CoinRecordActivity starts it, with a coupon and the tick chosen and
     * "withdraw" pressed.
     */
    public static WithdrawActivity chooseAndSubmit(int coupon, boolean tick) {
        WithdrawActivity choose = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)).setup().get();
        Host.click(choose.findViewById(coupon));
        if (tick) {
            Host.click(choose.agreementCheckImg);
        }
        Host.click(choose.findViewById(R.id.withdrawal_button));
        return choose;
    }

    /**
     * The second step as the first starts it, WeChat authorised and the form filled.
     */
    public static WithdrawCheckActivity openCheck(WithdrawActivity choose, String idNumber, String phone) {
        Intent next = shadowOf(choose).getNextStartedActivity();
        WithdrawCheckActivity check = Robolectric.buildActivity(WithdrawCheckActivity.class, next).setup().get();
        Host.click(check.weChatCheckStatusText);
        // WeChat answers by opening the app's WXEntryActivity.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        check.myNameInput.setText("张三");
        check.myIdNumberInput.setText(idNumber);
        check.myPhoneInput.setText(phone);
        return check;
    }

    @Test
    public void aWithdrawalReachesTheServerOnlyWithTheRightSmsCode() throws Exception {
        // a balance with fen, as the server may hold
        user.cash = 0.5f;
        WithdrawCheckActivity check = openCheck(chooseAndSubmit(R.id.coupon_20, true), ID_NUMBER, PHONE);
        assertEquals("￥20", check.myCashText.getText().toString());
        Host.click(check.sendPhoneCodeBtn);
        String code = SMSSDK.getCode(PHONE);
        // A sent code holds the button for its countdown, so a second tap sends no second SMS.
        assertFalse(check.sendPhoneCodeBtn.isEnabled());

        check.myPhoneCodeInput.setText(code + "0");
        Host.click(check.findViewById(R.id.withdraw_check_done_btn));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("验证码验证失败"));
        assertTrue(user.withdrawals.isEmpty());

        check.myPhoneCodeInput.setText(code);
        Host.click(check.findViewById(R.id.withdraw_check_done_btn));
        Host.await(check::isFinishing);
        assertEquals(1, user.withdrawals.size());
        assertEquals(100000, user.coin);
        assertEquals(100000, UserInfoStore.getCoin());
        assertEquals(20.5f, UserInfoStore.getUserInfo().cash, 0);
    }

    @Test
    public void theFirstStepChecksTheTickAndTheBalance() {
        WithdrawActivity noTick = chooseAndSubmit(R.id.coupon_20, false);
        assertNull(shadowOf(noTick).getNextStartedActivity());
        assertEquals("请先同意用户服务协议,隐私政策以及结算协议", ShadowToast.getTextOfLatestToast());

        // 300000 coins are 30 yuan: enough for 20, not for 50.
        WithdrawActivity fifty = chooseAndSubmit(R.id.coupon_50, true);
        assertNull(shadowOf(fifty).getNextStartedActivity());
        assertEquals("金币余额不足，无法提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecondStepChecksTheIdNumberAndThePhone() {
        WithdrawCheckActivity badPhone = openCheck(chooseAndSubmit(R.id.coupon_20, true), ID_NUMBER, "12812345678");
        Host.click(badPhone.sendPhoneCodeBtn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(SMSSDK.getCode("12812345678"));

        // The last character is not the checksum of the others.
        WithdrawCheckActivity badId = openCheck(chooseAndSubmit(R.id.coupon_20, true), "110105194912310021", PHONE);
        badId.myPhoneCodeInput.setText("1234");
        Host.click(badId.findViewById(R.id.withdraw_check_done_btn));
        assertEquals("请输入有效的身份证号码", ShadowToast.getTextOfLatestToast());
        assertTrue(user.withdrawals.isEmpty());
    }

    @Test
    public void theRecordsScreenShowsTheServersRecordsAndTheFailureReason() throws Exception {
        user.withdrawals.add(StubServer.map("task_id", "no_limit_20", "amount", 20, "time", "2024-05-01 10:00:00", "status", 1, "reason", ""));
        user.withdrawals.add(StubServer.map("task_id", "no_limit_50", "amount", 50, "time", "2024-05-02 11:00:00", "status", 5, "reason", "实名信息不符"));
        WithdrawRecordsActivity records = Robolectric.buildActivity(WithdrawRecordsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordsActivity.class)).setup().get();
        Host.await(() -> records.withdrawRecordListView.getChildCount() == 2);

        RecyclerView list = records.withdrawRecordListView;
        TextView failed = list.getChildAt(1).findViewById(R.id.withdraw_record_item_status);
        assertEquals("2024-05-02 11:00:00", ((TextView) list.getChildAt(1).findViewById(R.id.withdraw_record_item_time)).getText().toString());
        assertEquals("提现失败", failed.getText().toString());
        Host.click(failed);
        WithdrawRecordsActivity.WithdrawStatusDialog dialog = (WithdrawRecordsActivity.WithdrawStatusDialog) ShadowDialog.getLatestDialog();
        assertEquals("实名信息不符", dialog.reasonText.getText().toString());
    }
}
