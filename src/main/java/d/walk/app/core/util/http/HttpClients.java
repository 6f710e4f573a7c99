package d.walk.app.core.util.http;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient the app's server calls share.
 */
public class HttpClients {
    public static HttpClients instance;
    public OkHttpClient client = new OkHttpClient();

    public static HttpClients getInstance() {
        if (instance == null) {
            instance = new HttpClients();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
