package app.util;

import com.google.gson.Gson;

public class JsonUtils {
    public static final Gson GSON = new Gson();

    /**
     * Null for empty or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
