// Stand-in for the step library's service: counts today's steps from the step counter sensor.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import d.n.a.a.b_2;

public class TodayStepService extends Service implements SensorEventListener {
    public SharedPreferences prefs;
    public SensorManager sensorManager;
    public final b_2.a_2 binder = new b_2.a_2() {
        @Override
        public int H() {
            return today().equals(prefs.getString("day", "")) ? prefs.getInt("steps", 0) : 0;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("today_step", MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * The sensor gives the steps since boot. Today's steps are that total minus the total seen at
     * the first reading of the day; after a reboot the total restarts below it, so the base moves
     * down and the steps already counted today are kept.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int total = (int) event.values[0];
        String day = today();
        boolean sameDay = day.equals(prefs.getString("day", ""));
        int steps = sameDay ? prefs.getInt("steps", 0) : 0;
        int base = sameDay ? prefs.getInt("base", total) : total;
        if (total < base) {
            base = total - steps;
        }
        prefs.edit().putString("day", day).putInt("base", base).putInt("steps", total - base).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
