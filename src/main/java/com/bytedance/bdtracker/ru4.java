package com.bytedance.bdtracker;

import base.step.app.core.util.ValidatorUtils;

public class ru4 {
    public static boolean a(String idNumber) {
        return ValidatorUtils.isValidIdCard(idNumber);
    }

    public static boolean b(String phone) {
        return ValidatorUtils.isValidPhone(phone);
    }
}
