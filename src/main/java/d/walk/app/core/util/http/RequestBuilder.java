package d.walk.app.core.util.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RequestBuilder {
    /**
     * A POST of the params as a form; params whose value is null are left out.
     */
    public static Request build(String url, HashMap<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                body.add(param.getKey(), param.getValue());
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
