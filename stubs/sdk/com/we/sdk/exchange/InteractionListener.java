// Stand-in for the DSP exchange SDK's native interaction listener.
package com.we.sdk.exchange;

public interface InteractionListener {
    void onClicked();

    void onImpression();
}
