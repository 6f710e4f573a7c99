// Stand-in for the DSP exchange SDK's entry: init and test mode take the settings; the stand-in ads need none.
package com.we.sdk.exchange;

import android.content.Context;

public class DspMob {
    public static void init(Context context, String id, String rtbToken, String pubName, String domain) {
    }

    public static void setTestMode(boolean mode) {
    }
}
