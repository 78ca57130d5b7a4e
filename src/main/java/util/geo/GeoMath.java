/*
 * Computes great-circle distances between LatLng points on a sphere of fixed radius.
 */
package util.geo;

import map.model.LatLng;

/**
 * Distances on the earth's surface.
 */
public final class GeoMath {

    /**
     * The mean earth radius in metres. It scales the central angle into a distance.
     */
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private GeoMath() {
    }

    /** Great-circle distance in metres between two points (haversine). */
    public static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Rounding can push sqrt(h) just above 1 for nearly antipodal points. Clamping keeps asin
        // from returning NaN.
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
