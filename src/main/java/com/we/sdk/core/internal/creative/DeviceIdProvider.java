package com.we.sdk.core.internal.creative;

import android.provider.Settings;

import com.we.sdk.core.api.WeSdk;

/**
 * The device id put into house-ad URLs: the Android id.
 */
public class DeviceIdProvider {

    public static String getDeviceId() {
        return Settings.Secure.getString(WeSdk.getDefault().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
