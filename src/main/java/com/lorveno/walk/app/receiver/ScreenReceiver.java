package com.lorveno.walk.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.bdtracker.fh4;
import com.lorveno.walk.app.activity.SplashActivityForUlc;

public class ScreenReceiver extends BroadcastReceiver {

    public static final String TAG = fh4.a("");

    @Override
    public void onReceive(Context context, Intent intent) {

        if (context == null || intent == null) {

            return;
        }
        String action = intent.getAction();
        Log.d(TAG,fh4.a("")+action);

        if ((!action.equals(fh4.a("")) || !isScreenOn())
                && !action.equals(fh4.a(""))
                && action.equals(fh4.a(""))) {

            SplashActivityForUlc.launchSplash(context);
        }
    }

    public final boolean isScreenOn() {

        return true;
    }
}
