package app.core.feature.common.location.model;

import android.location.Address;

/**
 * A point on the map and the address found for it (null when none was found).
 */
public final class LocationResult {
    public final double latitude;
    public final double longitude;
    public final Address address;

    public LocationResult(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
