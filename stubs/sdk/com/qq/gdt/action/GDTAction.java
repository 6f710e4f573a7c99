// Stand-in for the GDT action-reporting SDK: init keeps the ids, nothing is sent.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static String actionSetId;
    public static String secretKey;

    public static void init(Context context, String setId, String secret) {
        actionSetId = setId;
        secretKey = secret;
    }
}
