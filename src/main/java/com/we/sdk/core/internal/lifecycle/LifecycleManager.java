package com.we.sdk.core.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the app's Activity resumes and pauses to the adapters registered while their ad is
 * loaded. It listens to the Application from the first registration.
 */
public class LifecycleManager implements Application.ActivityLifecycleCallbacks {
    public static LifecycleManager instance;

    public final List<LifecycleListener> listeners = new ArrayList<>();
    public Application application;

    public static synchronized LifecycleManager getInstance() {
        if (instance == null) {
            instance = new LifecycleManager();
        }
        return instance;
    }

    public synchronized void register(LifecycleListener listener) {
        if (application != WeSdk.getDefault().getContext() && WeSdk.getDefault().getContext() instanceof Application) {
            application = (Application) WeSdk.getDefault().getContext();
            application.registerActivityLifecycleCallbacks(this);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume(activity);
        }
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
