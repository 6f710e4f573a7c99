// Stand-in for the Baidu ad SDK's AdView (obfuscated name): a(Context, String) sets the app sid.
package d.e.c;

import android.content.Context;

public class c_2 {
    public static String appSid;

    public static void a(Context context, String sid) {
        appSid = sid;
    }
}
