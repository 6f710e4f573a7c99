package com.bytedance.bdtracker;

import android.app.Activity;
import android.text.TextUtils;

import com.lorveno.walk.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import app.param.TextHolder;
import app.response.UserResponse;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

/**
 * The WeChat login. a() listens for the auth code, which comes back from WeChat as a TextHolder
 * event; a(activity, c) asks WeChat for it; the server logs in with the code and the user it
 * answers is saved. b() stops listening.
 */
public class hr4 {
    public String b;
    public c d;

    public hr4(Activity activity, String state) {
        b = state;
    }

    public void a() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void a(Activity activity, c callback) {
        d = callback;
        IWXAPI api = App.getWxApiInstance();
        if (!api.isWXAppInstalled()) {
            callback.a("请先安装微信");
            return;
        }
        callback.a();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = b;
        api.sendReq(req);
    }

    public void b() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthCode(TextHolder holder) {
        if (d == null) {
            return;
        }
        if (TextUtils.isEmpty(holder.text)) {
            d.b("未授权");
            return;
        }
        EarnApiClient.getInstance().post("user/wechat_login", new EarnApiClient.Reply<UserResponse>(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                d.b();
            }

            @Override
            public void onError(int code, String msg) {
                d.c(msg);
            }
        }) {
            @Override
            public Object data(UserResponse response) {
                UserInfoStore.saveUserInfo(response.data);
                return response.data;
            }
        }, "code", holder.text);
    }

    /**
     * a() asked, a(msg) WeChat missing, b() logged in, b(msg) not authorised, c(msg) the server
     * refused.
     */
    public interface c {
        void a();

        void a(String msg);

        void b();

        void b(String msg);

        void c(String msg);
    }
}
