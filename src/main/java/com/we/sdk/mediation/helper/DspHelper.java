/*
 * Initialises the exchange SDK with the framework app id and the RTB token, publisher name and
 * domain from server extras, copies the framework's test mode into it, and maps exchange errors to
 * the framework's AdError.
 */
package com.we.sdk.mediation.helper;

import android.content.Context;

import com.we.sdk.core.api.WeSdk;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.exchange.DspMob;
import com.we.sdk.exchange.ExchangeAdError;

import java.util.Map;

public class DspHelper {

    public static final String KEY_RTB_PUB_NAME = "rtb_pub_name";
    public static final String KEY_RTB_TOKEN = "rtb_token";
    public static final String KEY_RTB_DOMAIN = "rtb_domain";
    public static void init(Context context, Map<String, String> serverExtras) {
        // Without extras the exchange is still initialised, with empty credentials; with extras,
        // any missing key passes null.
        if (null != serverExtras) {
            String token = serverExtras.get(KEY_RTB_TOKEN);
            String pubName = serverExtras.get(KEY_RTB_PUB_NAME);
            String domain = serverExtras.get(KEY_RTB_DOMAIN);
            DspMob.init(context, WeSdk.getDefault().getAppId(),token, pubName, domain);
        } else {
            DspMob.init(context, WeSdk.getDefault().getAppId(), "", "", "");
        }
        // Test mode is set after init on every call, so it follows the framework setting at that
        // moment.
        DspMob.setTestMode(WeSdk.isTestMode());
    }

    public static AdError getAdError(ExchangeAdError exchangeError) {
        AdError adError;
        // exchange codes: 0 internal, 1 invalid request, 2 network, 3 no fill, 4 timeout
        switch (exchangeError.getCode()) {
            case 0:
                adError = AdError.INTERNAL_ERROR();
                break;
            case 1:
                adError = AdError.INVALID_REQUEST();
                break;
            case 2:
                adError = AdError.NETWORK_ERROR();
                break;
            case 3:
                adError = AdError.NO_FILL();
                break;
            case 4:
                adError = AdError.TIMEOUT();
                break;
            default:
                adError = AdError.INTERNAL_ERROR();
                break;
        }

        // Both the exchange code and its message are appended, so for example code 3 yields
        // NO_FILL that still carries code 3; unlisted codes default to INTERNAL_ERROR.
        adError.appendError(exchangeError.getCode(), exchangeError.getMessage());
        return adError;
    }
}
