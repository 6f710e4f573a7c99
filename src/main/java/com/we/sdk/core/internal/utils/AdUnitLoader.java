package com.we.sdk.core.internal.utils;

import android.content.Context;
import android.webkit.WebSettings;

import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.Network;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.ConsumeRule;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Gives the config of an ad unit. The SDK's ad server is an outside service, so the units are read
 * from the asset CONFIG_FILE: "line_items" names each line item once, "ad_units" lists for each
 * unit id the names of its line items in waterfall order. A unit id the file lacks fails with 404.
 */
public class AdUnitLoader {
    public static final String CONFIG_FILE = "wesdk_ad_units.json";
    public static final int STATUS_NOT_FOUND = 404;
    public static final int STATUS_BAD_CONFIG = 500;

    public static JSONObject config;

    public interface AdUnitCallback<T> {
        void onSuccess(T adUnit);

        void onFailure(int statusCode);
    }

    public static void load(String adUnitId, AdUnitCallback<AdUnit> callback) {
        AdUnit adUnit;
        try {
            JSONObject units = getConfig(WeSdk.getDefault().getContext()).getJSONObject("ad_units");
            if (adUnitId == null || !units.has(adUnitId)) {
                callback.onFailure(STATUS_NOT_FOUND);
                return;
            }
            JSONArray names = units.getJSONArray(adUnitId);
            List<InternalLineItem> lineItems = new ArrayList<>();
            for (int i = 0; i < names.length(); i++) {
                lineItems.add(parseLineItem(adUnitId, names.getString(i),
                        config.getJSONObject("line_items").getJSONObject(names.getString(i))));
            }
            adUnit = new AdUnit(adUnitId, adUnitId, lineItems);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(STATUS_BAD_CONFIG);
            return;
        }
        callback.onSuccess(adUnit);
    }

    public static synchronized JSONObject getConfig(Context context) throws Exception {
        if (config == null) {
            config = new JSONObject(AssetFileUtil.readAsString(context, CONFIG_FILE));
        }
        return config;
    }

    public static InternalLineItem parseLineItem(String adUnitId, String key, JSONObject json) throws Exception {
        InternalLineItem lineItem = new InternalLineItem();
        lineItem.adUnitId = adUnitId;
        lineItem.adUnitName = adUnitId;
        lineItem.lineItemKey = key;
        lineItem.lineItemUnitId = key;
        lineItem.network = Network.valueOf(json.getString("network"));
        lineItem.adType = AdType.valueOf(json.getString("ad_type"));
        lineItem.className = json.getString("class_name");
        lineItem.ecpm = (float) json.optDouble("ecpm", 0);
        lineItem.expireTime = json.optLong("expire_time_ms");
        lineItem.loadTimeout = json.optLong("load_timeout_ms");
        lineItem.retryInterval = json.optLong("retry_interval_ms");
        lineItem.statusFlag = json.optInt("status_flag");
        lineItem.requestTrackers = toList(json.optJSONArray("request_trackers"));
        lineItem.clickTrackers = toList(json.optJSONArray("click_trackers"));
        lineItem.consumeRule = ConsumeRule.fromJson(json.optJSONObject("consume_rule"));
        lineItem.bannerAdSize = BannerAdSize.getSize(json.optInt("banner_size"));
        Map<String, String> extras = new HashMap<>();
        JSONObject extrasJson = json.optJSONObject("server_extras");
        if (extrasJson != null) {
            Iterator<String> keys = extrasJson.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                extras.put(name, extrasJson.getString(name));
            }
        }
        lineItem.serverExtras = extras;
        return lineItem;
    }

    /**
     * The device's web user agent, for the house ads' %%USERAGENT%% macro.
     */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static List<String> toList(JSONArray array) throws Exception {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }
}
