package app.map.gesture;

import android.graphics.Point;

import app.map.core.MapPools;
import app.pool.ObjectPool;

import com.autonavi.base.ae.gmap.GLMapState;

public class RotateOp extends MapStateOp
{
	public static final ObjectPool<RotateOp> pool = new ObjectPool<>(256);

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
		// useAlt is checked first and rotates with no anchor, so it overrides useExtent. ZoomOp
		// treats useAlt differently.
		if (useAlt)
		{
			mapState.l(mapState.d() + angleDelta);
			mapState.f();
		}
		else
		{
			int x = anchorX;
			int y = anchorY;

			if (useExtent)
			{
				// Uses the extent's center: an extent of 1080 by 1920 gives the anchor 540, 960.
				x = extentX >> 1;
				y = extentY >> 1;
			}

			Point pointx = null;
			Point pointy = null;

			if (x > 0 || y > 0)
			{
				pointx = MapPools.obtainPoint();
				pointy = MapPools.obtainPoint();

				mapState.h(x, y, pointx);
				mapState.k(pointx.x, pointx.y);
			}

			mapState.l(mapState.d() + angleDelta);
			mapState.f();

			if (x > 0 || y > 0)
			{
				mapState.h(x, y, pointy);
				// Same reflection as ZoomOp: the first and second projections of the anchor give
				// 2*first - second.
				if (pointx != null)
					mapState.k(2 * pointx.x - pointy.x, 2 * pointx.y - pointy.y);
				mapState.f();
			}

			if (pointx != null)
				MapPools.pointPool.release(pointx);

			if (pointy != null)
				MapPools.pointPool.release(pointy);
		}
	}
}
