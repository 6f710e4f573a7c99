package com.bytedance.bdtracker;

public class jr4 {
    public static int a(String stepData) {
        return StepUtils.getStepCount(stepData);
    }
}
