// Stand-in for the Baidu ad SDK's InterstitialAdListener (obfuscated name).
package d.e.c;

public interface h_2 {
    void onAdReady();

    void onAdPresent();

    void onAdClick(g_2 interstitialAd);

    void onAdDismissed();

    void onAdFailed(String reason);
}
