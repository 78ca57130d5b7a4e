/*
 * Changes camera pitch by a pooled delta, clamped to 0 to 80 degrees.
 */
package app.map.gesture;

import com.autonavi.ae.gmap.maploader.Pools;

import com.autonavi.base.ae.gmap.GLMapState;

public class TiltOp extends MapStateOp
{
	public static final Pools.SynchronizedPool<TiltOp> pool = new Pools.SynchronizedPool<>(256);

	public float tilt = 0f;

	/**
	 * Unlike the other ops, kind and tilt are set after both the new and reused paths.
	 */
	public static TiltOp obtain(int kind, float tilt)
	{
		TiltOp top = pool.acquire();
		if (top == null)
			top = new TiltOp(kind, tilt);
		else
			top.reset();

		top.kind = kind;
		top.tilt = tilt;

		return top;
	}

	public TiltOp(int kind, float tilt)
	{
		super(kind);

		this.tilt = tilt;
	}

	@Override
	public void apply(GLMapState mapState)
	{
		float old = mapState.getCameraDegree();
		float destTilt = old + tilt;

		// E.g. old 60 with tilt -5 gives 55, lowered to 40; old 60 with +5 stays 65; old 30 with
		// +60 gives 80.
		if (destTilt < 0f)
			destTilt = 0f;
		else if (destTilt > 80f)
			destTilt = 80f;
		// tilting back down from above 40 stops at 40
		else if ((old > 40f && destTilt > 40f) && (old > destTilt))
			destTilt = 40f;

		mapState.setCameraDegree(destTilt);
		mapState.recalculate();
	}
}
