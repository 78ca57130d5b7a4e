/*
 * Rotates the map by a pooled angle delta, either about the current center or about a screen
 * anchor that stays in place. For an anchor, apply() moves the center onto the anchor's map point,
 * rotates, then reflects the center so that map point returns under the anchor.
 */
package app.map.gesture;

import android.graphics.Point;

import app.map.core.MapPools;
import com.autonavi.ae.gmap.maploader.Pools;

import com.autonavi.base.ae.gmap.GLMapState;

public class RotateOp extends MapStateOp
{
	public static final Pools.SynchronizedPool<RotateOp> pool = new Pools.SynchronizedPool<>(256);

	public float angleDelta = 0f;

	public int anchorX = 0;
	public int anchorY = 0;

	public RotateOp(int kind, float angleDelta, int anchorX, int anchorY)
	{
		super(kind);

		this.kind = kind;

		this.angleDelta = angleDelta;

		this.anchorX = anchorX;
		this.anchorY = anchorY;
	}

	public static RotateOp obtain(int kind, float delta, int cx, int cy)
	{
		RotateOp rotateOp = pool.acquire();
		if (rotateOp == null)
			rotateOp = new RotateOp(kind, delta, cx, cy);
		else
		{
			rotateOp.reset();

			rotateOp.kind = kind;
			rotateOp.angleDelta = delta;

			rotateOp.anchorX = cx;
			rotateOp.anchorY = cy;
		}

		return rotateOp;
	}

	@Override
	public void apply(GLMapState mapState)
	{
		if (useAlt)
		{
			mapState.setMapAngle(mapState.getMapAngle() + angleDelta);
			mapState.recalculate();
		}
		else
		{
			int x = anchorX;
			int y = anchorY;

			if (useExtent)
			{
				// With useExtent the anchor is the extent's midpoint; e.g. extent 1080x1920 gives
				// 540, 960.
				x = extentX >> 1;
				y = extentY >> 1;
			}

			Point pointx = null;
			Point pointy = null;

			// An anchor at screen origin (0, 0) skips re-centering and rotates about the current
			// center.
			if (x > 0 || y > 0)
			{
				pointx = MapPools.obtainPoint();
				pointy = MapPools.obtainPoint();

				mapState.screenToP20Point(x, y, pointx);
				mapState.setMapGeoCenter(pointx.x, pointx.y);
			}

			mapState.setMapAngle(mapState.getMapAngle() + angleDelta);
			mapState.recalculate();

			if (x > 0 || y > 0)
			{
				mapState.screenToP20Point(x, y, pointy);
				if (pointx != null)
					mapState.setMapGeoCenter(2 * pointx.x - pointy.x, 2 * pointx.y - pointy.y);
				mapState.recalculate();
			}

			if (pointx != null)
				MapPools.pointPool.release(pointx);

			if (pointy != null)
				MapPools.pointPool.release(pointy);
		}
	}
}
