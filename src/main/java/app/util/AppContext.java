package app.util;

import android.content.Context;

import com.lorveno.walk.app.App;
import com.we.sdk.mediation.helper.ToutiaoHelper;

public class AppContext {
    public static String getAppName(Context context) {
        return ToutiaoHelper.getAppName(context);
    }

    /**
     * When the app was first installed, in milliseconds; 0 if unknown.
     */
    public static long getInstallTime() {
        App app = App.getApplicationInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }
}
