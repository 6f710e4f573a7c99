// Stand-in for the Baidu ad SDK's app config: the app sid.
package ads.baidu.core.config;

import android.content.Context;

import d.e.c.c_2;

public class BaiduAppConfig {
    public Context context;

    public static BaiduAppConfig getInstance(Context context) {
        BaiduAppConfig config = new BaiduAppConfig();
        config.context = context;
        return config;
    }

    public void setAppSid(String appSid) {
        c_2.a(context, appSid);
    }
}
