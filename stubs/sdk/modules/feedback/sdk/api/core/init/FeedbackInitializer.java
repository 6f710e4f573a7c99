// Stand-in for the feedback SDK's initializer: keeps the app key, nothing more.
package modules.feedback.sdk.api.core.init;

import android.app.Application;

public class FeedbackInitializer {
    public static String appKey;

    public static void init(Application application, String key, String secret) {
        appKey = key;
    }
}
