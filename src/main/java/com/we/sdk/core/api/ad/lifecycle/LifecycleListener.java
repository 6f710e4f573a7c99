package com.we.sdk.core.api.ad.lifecycle;

import android.app.Activity;

/**
 * Activity callbacks handed to an adapter while its ad is loaded.
 */
public interface LifecycleListener {

    void onResume(Activity activity);

    void onPause(Activity activity);
}
