package d.f.a;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide under its short names: a(Fragment) is with(), a(String) is load().
 */
public class c_2 {
    public final RequestManager manager;

    public c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 a(Fragment fragment) {
        return new c_2(Glide.with(fragment));
    }

    public j<Drawable> a(String url) {
        return new j<>(manager.load(url));
    }
}
