// Stand-in for the WeChat OpenSDK's factory: the handle answers as if WeChat were installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static int authCount;
    public static BaseReq lastReq; // the last request WeChat took

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            /**
             * A sign-in request is granted: WeChat opens the app's .wxapi.WXEntryActivity with a
             * new auth code and the request's state. Other requests are taken and not answered.
             */
            @Override
            public boolean sendReq(BaseReq req) {
                lastReq = req;
                if (req instanceof SendAuth.Req) {
                    Intent intent = new Intent()
                            .setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("_wxapi_sendauth_resp_token", "wx_auth_code_" + (++authCount))
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                    context.startActivity(intent);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra("_wxapi_sendauth_resp_token")) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
