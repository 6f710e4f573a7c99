// Stand-in for the Baidu ad SDK's AdViewListener (obfuscated name).
package d.e.c;

import org.json.JSONObject;

public interface d_2 {
    void onAdReady(c_2 adView);

    void onAdShow(JSONObject info);

    void onAdClick(JSONObject info);

    void onAdFailed(String reason);

    void onAdSwitch();

    void onAdClose(JSONObject info);
}
