package com.we.sdk.core.api.ad.lifecycle;

import android.app.Activity;

/**
 * A LifecycleListener that does nothing; adapters override the callbacks they need.
 */
public class SimpleLifecycleListener implements LifecycleListener {

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }
}
