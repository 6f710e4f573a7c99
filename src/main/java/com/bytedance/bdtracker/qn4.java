package com.bytedance.bdtracker;

import com.lorveno.walk.app.cycleAct.WithDrawCheckCardActivity;

import app.response.model.UserInfo;

/**
 * The withdrawal screen's answer to binding WeChat: the screen counts as verified.
 */
public class qn4 extends br4<UserInfo> {
    public WithDrawCheckCardActivity a;

    public qn4(WithDrawCheckCardActivity activity) {
        a = activity;
    }

    @Override
    public void b(UserInfo data) {
        WithDrawCheckCardActivity.setWeChatVerified(a, true);
        a.weChatCheckStatusText.setText("已认证");
    }

    @Override
    public void b(int code, String msg) {
        wu4.a(msg);
    }
}
