// Stand-in for the XG push SDK's manager: registration succeeds locally; account and tags are kept in memory.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    public static String token;
    public static String account;
    public static final Set<String> tags = new HashSet<>();

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token, 0);
    }

    public static void bindAccount(Context context, String accountName) {
        account = accountName;
    }

    public static void setTag(Context context, String tag) {
        tags.add(tag);
    }
}
