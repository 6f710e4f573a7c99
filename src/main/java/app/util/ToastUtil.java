package app.util;

import android.widget.Toast;

import com.lorveno.walk.app.App;

public class ToastUtil {
    public static void show(String text) {
        showToast(text);
    }

    public static void showToast(String text) {
        Toast.makeText(App.getApplicationInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String text) {
        Toast.makeText(App.getApplicationInstance(), text, Toast.LENGTH_LONG).show();
    }
}
