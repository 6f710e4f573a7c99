package com.we.sdk.core.internal.creative.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The last location any app asked for; null without one or without the permission.
 */
public class LocationProvider {

    public static Location getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
