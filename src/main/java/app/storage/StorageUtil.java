package app.storage;

import java.util.List;

import map.model.CircleElement;
import map.model.LatLng;
import map.model.MapElement;
import util.geo.GeoMath;

/**
 * Point, polygon and circle tests for the elements a circle clips. Polygons are taken as plane
 * figures in latitude / longitude; circles are measured in metres on the earth's surface.
 */
public final class StorageUtil {

    /** The code last reported for a failed geometry or bitmap operation; 0 when none failed. */
    public static int errorCode = 0;

    private StorageUtil() {
    }

    /** Whether point lies within radius metres of center. */
    public static boolean isPointInCircle(double radius, LatLng center, List<MapElement> elements, LatLng point) {
        return GeoMath.distance(center, point) <= radius;
    }

    /** Even-odd ray casting test. */
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** Whether any edge of one polygon crosses an edge of the other. */
    public static boolean isPolygonIntersect(List<LatLng> first, List<LatLng> second) {
        for (int i = 0; i < first.size(); i++) {
            LatLng a1 = first.get(i);
            LatLng a2 = first.get((i + 1) % first.size());
            for (int j = 0; j < second.size(); j++) {
                LatLng b1 = second.get(j);
                LatLng b2 = second.get((j + 1) % second.size());
                if (segmentsCross(a1, a2, b1, b2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the polygon and the circle share any point. */
    public static boolean isPolygonIntersectCircle(List<LatLng> polygon, CircleElement circle) {
        if (polygon.isEmpty()) {
            return false;
        }
        if (isPointInPolygon(circle.center, polygon)) {
            return true;
        }
        for (int i = 0; i < polygon.size(); i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get((i + 1) % polygon.size());
            if (GeoMath.distance(closestPoint(a, b, circle.center), circle.center) <= circle.radius) {
                return true;
            }
        }
        return false;
    }

    private static LatLng closestPoint(LatLng a, LatLng b, LatLng p) {
        double dx = b.longitude - a.longitude;
        double dy = b.latitude - a.latitude;
        double lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0) {
            return a;
        }
        double t = ((p.longitude - a.longitude) * dx + (p.latitude - a.latitude) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return new LatLng(a.latitude + t * dy, a.longitude + t * dx);
    }

    private static boolean segmentsCross(LatLng p1, LatLng p2, LatLng q1, LatLng q2) {
        double d1 = cross(q1, q2, p1);
        double d2 = cross(q1, q2, p2);
        double d3 = cross(p1, p2, q1);
        double d4 = cross(p1, p2, q2);
        return ((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0));
    }

    private static double cross(LatLng a, LatLng b, LatLng c) {
        return (b.longitude - a.longitude) * (c.latitude - a.latitude)
                - (b.latitude - a.latitude) * (c.longitude - a.longitude);
    }
}
