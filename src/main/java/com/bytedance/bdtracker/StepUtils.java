package com.bytedance.bdtracker;

import org.json.JSONArray;
import org.json.JSONObject;

public class StepUtils {
    /**
     * Step data as WeChat's WeRun hands it over: {"stepInfoList":[{"timestamp":s,"step":n},...]},
     * oldest day first. Today's steps are the last entry; 0 when the list is empty or the text is
     * not such JSON.
     */
    public static int getStepCount(String stepData) {
        try {
            JSONArray list = new JSONObject(stepData).getJSONArray("stepInfoList");
            if (list.length() == 0) {
                return 0;
            }
            return list.getJSONObject(list.length() - 1).getInt("step");
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The step count the distance is worked out from.
     */
    public static int getMileageRaw(String stepData) {
        return getStepCount(stepData);
    }
}
