package app.map.core;

import android.graphics.Point;

import com.autonavi.ae.gmap.maploader.Pools;

/**
 * Shared pool of the scratch points the gesture operations project screen positions into.
 */
public final class MapPools {

    public static final Pools.SynchronizedPool<Point> pointPool = new Pools.SynchronizedPool<>(32);

    private MapPools() {
    }

    /** A pooled point, or a new one when the pool is empty. */
    public static Point obtainPoint() {
        Point point = pointPool.acquire();
        return point != null ? point : new Point();
    }
}
