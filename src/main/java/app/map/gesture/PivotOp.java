/*
 * Shifts the map center by the map-space offset between two projected screen points, using pooled
 * operations. obtain() reuses a released instance when the pool has one and otherwise constructs
 * one. apply() projects screen points to P20 map coordinates, moves the center, recalculates, and
 * returns its temporary points to the shared point pool.
 */
package app.map.gesture;

import android.graphics.Point;

import app.map.core.MapPools;
import com.autonavi.ae.gmap.maploader.Pools;

import com.autonavi.base.ae.gmap.GLMapState;

public class PivotOp extends MapStateOp
{
	public static final Pools.SynchronizedPool<PivotOp> pool = new Pools.SynchronizedPool<>(1024);

	/**
	 * Counts constructor calls only; instances reused from the pool do not add to it.
	 */
	public static int instanceCount = 0;

	public float pivotX = 0;
	public float pivotY = 0;

	public int x = 0;
	public int y = 0;

	public static synchronized PivotOp obtain(int kind, float cx, float cy, float dx, float dy)
	{
		PivotOp rom = pool.acquire();

		if (rom == null)
		{
			rom = new PivotOp(kind, cx, cy);
		}
		else
		{
			rom.reset();

			rom.kind = kind;

			rom.pivotX = cx;
			rom.pivotY = cy;
		}

		// dx and dy are truncated toward zero into the target screen position x, y.
		rom.x = (int) dx;
		rom.y = (int) dy;

		return rom;
	}

	public PivotOp(int kind, float pivotX, float pivotY)
	{
		super(kind);

		this.pivotX = pivotX;
		this.pivotY = pivotY;

		++instanceCount;
	}

	@Override
	public void apply(GLMapState mapState)
	{
		int cx = (int) pivotX;
		int cy = (int) pivotY;

		// These differences are passed to screenToP20Point as if they were a screen position, and
		// the result is added to the center.
		int dx = x - cx;
		int dy = y - cy;

		Point pivotGeoPoint = MapPools.obtainPoint();
		mapState.screenToP20Point(x, y, pivotGeoPoint);

		Point amplifyGeoPoint = MapPools.obtainPoint();
		mapState.screenToP20Point(dx, dy, amplifyGeoPoint);

		Point centerGeoPoint = MapPools.obtainPoint();
		GLMapState.nativeGetMapCenter(mapState.getNativeInstance(), centerGeoPoint);

		// shift the center by the offset between the two projected points
		double longX = (centerGeoPoint.x + amplifyGeoPoint.x - pivotGeoPoint.x);
		double latY = (centerGeoPoint.y + amplifyGeoPoint.y - pivotGeoPoint.y);
		mapState.setMapGeoCenter(longX, latY);
		mapState.recalculate();

		MapPools.pointPool.release(centerGeoPoint);
		MapPools.pointPool.release(pivotGeoPoint);
		MapPools.pointPool.release(amplifyGeoPoint);
	}
}
