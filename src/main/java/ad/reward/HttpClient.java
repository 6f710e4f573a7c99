/*
 * Sends HTTP requests built by RequestBuilder through the shared OkHttp client and routes each
 * outcome two ways. An optional app-wide ResultListener hears errors, successes and non-2xx
 * responses on OkHttp's worker thread. The per-call JsonCallback parses the body with Gson on that
 * same worker thread and then posts the result to the main thread through the handler. Every
 * received response, whatever its status, is also counted as an api_status_ok analytics event
 * carrying the code. Only IOExceptions reach onFailure2; HTTP error statuses arrive through
 * onSuccess with success false.
 */
package ad.reward;

import android.os.Handler;
import android.os.Looper;

import com.lorveno.walk.app.App;

import com.google.gson.Gson;
import app.analytics.AnalyticsManager;
import d.walk.app.core.util.http.HttpClients;
import d.walk.app.core.util.http.RequestBuilder;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    public static HttpClient instance;
    /**
     * Bound to the main looper in the constructor, so every callback posted through it runs on the
     * UI thread.
     */
    public Handler handler;
    /**
     * A single slot shared by all requests; setListener replaces any earlier listener rather than
     * adding another one.
     */
    public ResultListener listener;

    public HttpClient() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void request(final String url, HashMap<String, String> params, final JsonCallback callback) {
        Request request = RequestBuilder.build(url, params);
        this.enqueue2(request, callback);
    }

    public final void enqueue2(final Request request, final JsonCallback callback) {
        Call requestCall = HttpClients.getInstance().getClient().newCall(request);
        requestCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The listener is read when the callback fires, so whichever listener is set at
                // that moment is the one told, not the one present at enqueue time.
                if (HttpClient.this.listener != null) {
                    HttpClient.this.listener.onError(request.url().toString(), e);
                }

                if (callback != null) {
                    HttpClient.JsonCallback.dispatchFailure(callback, HttpClient.this.handler, call, e);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Analytics has its own try block so a tracking failure cannot stop the listener
                // and the callback from running.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("code", response.code() + "");
                    AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("api_status_ok", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean success = false;
                String body = null;
                int code = -1;

                // If reading fails, the defaults stay: a null body, code -1 and success false. If
                // only the body read throws, the real code and success flag are kept with a null
                // body.
                try {
                    code = response.code();
                    success = response.isSuccessful();
                    body = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (HttpClient.this.listener != null) {
                    try {
                        if (success) {
                            HttpClient.this.listener.onSuccess(request.url().toString(), code, body);
                        } else {
                            HttpClient.this.listener.onServerError(request.url().toString(), code, body);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The callback goes through dispatchSuccess even for non-2xx statuses or an
                // unreadable body; only the success flag tells these cases apart.
                if (callback != null) {
                    HttpClient.JsonCallback.dispatchSuccess(callback, HttpClient.this.handler, call, success, body);
                }

            }
        });
    }

    public interface ResultListener {
        void onError(String url, Exception e);

        void onSuccess(String url, int code, String body);

        void onServerError(String url, int code, String body);
    }

    /**
     * Subclass it with a concrete type argument, as in new JsonCallback<Foo>() {}, so that
     * notifySuccess can recover Foo from the generic superclass and give Gson the right target
     * type.
     */
    public abstract static class JsonCallback<T> {
        public abstract void onSuccess(boolean success, T data);

        public abstract void onFailure2(Exception e);

        public static void dispatchSuccess(JsonCallback callback, Handler handler, Call call, boolean success, String body) {
            callback.notifySuccess(handler, call, success, body);
        }

        public static void dispatchFailure(JsonCallback callback, Handler handler, Call call, IOException e) {
            callback.notifyFailure(handler, call, e);
        }

        public final void notifySuccess(Handler handler, Call call, final boolean success, String body) {
            Type genericType;
            Object parsed;
            try {
                // Only the direct superclass is inspected: an anonymous JsonCallback<Foo> yields
                // Foo, but a raw subclass falls through to Object, which Gson fills with its
                // generic maps, lists and numbers.
                genericType = this.getClass().getGenericSuperclass();
                if (genericType instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) genericType;
                    // 按子类声明的泛型类型解析 JSON
                    Type dataType = parameterizedType.getActualTypeArguments()[0];
                    Gson parser = new Gson();
                    parsed = parser.fromJson(body, dataType);
                } else {
                    parsed = new Gson().fromJson(body, Object.class);
                }
            } catch (Exception e) {
                // Parse errors are swallowed and onSuccess still runs with a null result, so
                // receivers must check data for null even when success is true.
                parsed = null;
                e.printStackTrace();
            }

            final Object result = parsed;
            // Parsing stays on the worker thread; only the finished result is posted, so onSuccess
            // runs on the main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JsonCallback.this.onSuccess(success, (T) result);
                }
            });
        }

        public final void notifyFailure(Handler handler, Call call, final IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    JsonCallback.this.onFailure2(e);
                }
            });
        }
    }
}
