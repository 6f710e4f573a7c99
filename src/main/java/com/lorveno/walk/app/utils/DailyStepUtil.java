/*
 * Keeps one process-wide step count. startStepTracking starts and binds TodayStepService, reads a
 * first value through the bound interface, and then a Handler polls it every pollInterval
 * milliseconds. Each poll updates the static stepCount and posts an IntParam on EventBus only when
 * the value changes. getInstance must have been given an Application before startStepTracking,
 * because initContext reads that field. The static helpers read, overwrite or save stepCount to
 * preferences.
 */
package com.lorveno.walk.app.utils;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.today.step.lib.TodayStepService;

import d.n.a.a.b_2;
import d.n.a.a.l;
import app.param.IntParam;
import app.util.DateUtil;
import app.util.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:步数统计
 **/
public class DailyStepUtil extends AppCompatActivity {
    public static DailyStepUtil instance = null;
    public b_2 stepService;
    public Handler handler = new Handler(new StepPollCallback());
    public long pollInterval = 3000;
    public Context context;
    public Application application;
    public static int stepCount = 0;

    /**
     * The null check here runs without a lock, and createInstance repeats it inside synchronized.
     * Every call replaces the stored Application with its argument, so the most recent caller's
     * Application is the one used.
     */
    public static DailyStepUtil getInstance(Application application) {
        if (instance == null) {
            createInstance();
        }
        instance.setApplication(application);
        return instance;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DailyStepUtil();
        }
    }

    //获取步数服务和返回步数
    public void startStepTracking() {
        initContext();
        l.a(application);
        Intent intent = new Intent(context, TodayStepService.class);
        context.startService(intent);
        context.bindService(intent, new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Polling starts only once the service is connected: the binder is wrapped, the
                // first value is read and posted, and then the first poll message with what 0 is
                // queued.
                stepService = b_2.a_2.a(binder);
                try {
                    stepCount = stepService.H();
                    Log.d("DailyStepUtil", "onServiceConnected: " + stepCount);
                    EventBus.getDefault().post(new IntParam(stepCount));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // The first poll is queued even if the initial read threw.
                handler.sendEmptyMessageDelayed(0, pollInterval);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

        }, Context.BIND_AUTO_CREATE);
    }

    public final void initContext() {
        context = application.getApplicationContext();
    }


    //轮询指令发送
    public class StepPollCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Each handled message queues the next one, so after connection the read repeats every
            // 3000 ms.
            if (msg.what == 0) {
                if (stepService != null) {
                    // If the remote call throws, currentStep keeps the current count and no event is sent.
                    int currentStep = stepCount;
                    try {
                        currentStep = stepService.H();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // For example, with stepCount at 120, a read of 125 stores 125 and posts
                    // IntParam(125), while a read of 120 posts nothing.
                    if (stepCount != currentStep) {
                        stepCount = currentStep;
                        Log.d("DailyStepUtil", "onServiceConnected: " + stepCount);
                        EventBus.getDefault().post(new IntParam(stepCount));
                    }
                }
                // Rescheduling happens even while stepService is null, so the loop keeps running
                // until the service appears.
                handler.sendEmptyMessageDelayed(0, pollInterval);
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    }

    public static int getTodaySteps() {
        return stepCount;
    }

    /**
     * Overwrites the shared count without posting an event, and the next poll replaces it whenever
     * the service reports a different value.
     */
    public static int setStepCount(int stepCount) {
        DailyStepUtil.stepCount = stepCount;
        return stepCount;
    }

    public static int saveStepCount() {
        // The key is "sp_week_index" plus DateUtil.getDayOfWeek(), so saves on days with the same
        // result share and overwrite one preference entry.
        PreferenceUtils.putInt("sp_week_index" + DateUtil.getDayOfWeek(), stepCount);
        return stepCount;
    }
}
