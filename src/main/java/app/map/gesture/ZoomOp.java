/*
 * Changes zoom by a pooled delta about a screen anchor, keeping the anchor's map point fixed with
 * the same center-reflect steps as rotation.
 */
package app.map.gesture;

import android.graphics.Point;

import app.map.core.MapPools;
import com.autonavi.ae.gmap.maploader.Pools;

import com.autonavi.base.ae.gmap.GLMapState;

public class ZoomOp extends MapStateOp
{
	public static final Pools.SynchronizedPool<ZoomOp> pool = new Pools.SynchronizedPool<>(256);

	public float zoomDelta = 0f;

	public int anchorX = 0;
	public int anchorY = 0;

	public static ZoomOp obtain(int kind, float delta, int x, int y)
	{
		ZoomOp zoomOp = pool.acquire();
		if (zoomOp == null)
			zoomOp = new ZoomOp(kind, delta, x, y);
		else
		{
			zoomOp.reset();

			zoomOp.kind = kind;

			zoomOp.zoomDelta = delta;

			zoomOp.anchorX = x;
			zoomOp.anchorY = y;
		}
		return zoomOp;
	}

	public ZoomOp(int kind, float delta, int x, int y)
	{
		super(kind);

		this.kind = kind;

		zoomDelta = delta;

		anchorX = x;
		anchorY = y;
	}

	@Override
	public void apply(GLMapState mapState)
	{
		float destZoom = mapState.getMapZoomer() + zoomDelta;

		// useExtent zooms about the current center and ignores every anchor field.
		if (useExtent)
		{
			mapState.setMapZoomer(destZoom);
			mapState.recalculate();
		}
		else
		{
			int x = anchorX;
			int y = anchorY;

			// useAlt takes precedence over anchorX and anchorY, but not over useExtent.
			if (useAlt)
			{
				x = altX;
				y = altY;
			}

			Point pointx = null;
			Point pointy = null;

			// A (0, 0) anchor falls through to a plain zoom about the current center.
			if (x > 0 || y > 0)
			{
				pointx = MapPools.obtainPoint();
				pointy = MapPools.obtainPoint();

				mapState.screenToP20Point(x, y, pointx);
				mapState.setMapGeoCenter(pointx.x, pointx.y);
			}

			mapState.setMapZoomer(destZoom);
			mapState.recalculate();

			if (x > 0 || y > 0)
			{
				mapState.screenToP20Point(x, y, pointy);
				if (pointx != null)
					mapState.setMapGeoCenter(2 * pointx.x - pointy.x, 2 * pointx.y - pointy.y);
				mapState.recalculate();
			}

			// Both points go back to the shared pool on every anchored path.
			if (pointx != null)
				MapPools.pointPool.release(pointx);

			if (pointy != null)
				MapPools.pointPool.release(pointy);
		}
	}
}
