// Stand-in for the Baidu ad SDK's NativeResponse (obfuscated name): the readable response under its obfuscated members.
package d.e.b.a;

import android.view.View;

import vendor.baidu.ads.nativead.NativeAdResponse;

public class e_2 extends NativeAdResponse {
    public e_2(String title) {
        super(title);
    }

    public String a() {
        return getBaiduLogoUrl();
    }

    public String b() {
        return getAdLogoUrl();
    }

    public boolean c() {
        return isDownloadApp();
    }

    public void a(View view) {
        handleClick(view);
    }

    public void b(View view) {
        recordImpression(view);
    }
}
