package d.f.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import d.f.a.s.e_2;

/**
 * Glide's RequestBuilder: a(options) is apply(), a(ImageView) is into().
 */
public class j<T> {
    public RequestBuilder<T> builder;

    public j(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public j<T> a(e_2 options) {
        builder = builder.apply(options);
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
