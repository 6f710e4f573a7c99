package d.f.a.s;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions: c(id) is placeholder(), a(id) is error().
 */
public class e_2 extends RequestOptions {
    public e_2 c(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    public e_2 a(int resourceId) {
        error(resourceId);
        return this;
    }
}
