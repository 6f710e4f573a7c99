/*
 * Gives a game access to values in the taurus_ad.json asset: each getter passes a key to
 * getString, which reads the file and returns that key's string value.
 */
package com.we.sdk.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.we.sdk.core.internal.utils.AssetFileUtil;

import org.json.JSONException;
import org.json.JSONObject;

//游戏可读取taurus_ad.json里配置的值,如ad_unit_id
public class GameConfigUtil {
    public static String getAdUnitId(Context context, String key) {
        return getString(context, key);
    }

    public static String getAppId(Context context) {
        return getString(context, "app_id");
    }

    public static String getChannel(Context context) {
        return getString(context, "channel");
    }

    public static String getString(Context context, String key) {
        // The asset is read and parsed again on every call, with nothing cached; empty content,
        // bad JSON or an absent key all give an empty string.
        String content = AssetFileUtil.readAsString(context, "taurus_ad.json");
        if (!TextUtils.isEmpty(content)) {
            try {
                return new JSONObject(content).optString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
