package g.a.a;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: EventBus's default instance.
 */
public class c_2 {
    public static final c_2 INSTANCE = new c_2();

    public static c_2 d() {
        return INSTANCE;
    }

    public void a(Object event) {
        EventBus.getDefault().post(event);
    }

    public void b(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void c(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
