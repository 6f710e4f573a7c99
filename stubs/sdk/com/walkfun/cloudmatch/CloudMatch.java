// Stand-in for the CloudMatch remote-config service: init fetches the alias's key-value config from the app's own server (its api_base_url string), off the main thread; a key the server does not hold answers the caller's default.
package com.walkfun.cloudmatch;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CloudMatch {
    public static final CloudMatch instance = new CloudMatch();
    public String channel;
    public String alias;
    public volatile Map<String, String> values = new HashMap<>();

    public static CloudMatch get() {
        return instance;
    }

    public void init(Context context, String channel, String alias) {
        this.channel = channel;
        this.alias = alias;
        String url = context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName())) + "config/get";
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().add("alias", alias).build()).build();
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, data.getString(key));
                }
                values = fetched;
            } catch (Exception e) {
                // no server: the callers' defaults stay
            }
        }).start();
    }

    public String getCloudConfig(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
