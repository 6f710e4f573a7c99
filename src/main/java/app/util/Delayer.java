package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs on the main thread.
 */
public class Delayer {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        HANDLER.postDelayed(runnable, delay);
    }
}
