package d.j.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class f_2 {
    public final Gson gson = new Gson();

    public Object a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
