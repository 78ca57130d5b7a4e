/*
 * Base of pooled map-state operations: a kind code, optional extent or alternate-anchor flags, and
 * an apply() that mutates a GLMapState.
 */
package app.map.gesture;

import com.autonavi.base.ae.gmap.GLMapState;

public abstract class MapStateOp
{
	/** 操作的标识 **/
	public int kind = 0;

	public int extentX = 0;
	public int extentY = 0;

	public boolean useExtent = false;

	public boolean useAlt = false;
	public int altX;
	public int altY;

	public MapStateOp(int kind)
	{
		this.kind = kind;
	}

	/**
	 * Subclass fields are overwritten by their own obtain() methods, not here.
	 */
	public void reset()
	{
		kind = 0;

		extentX = 0;
		extentY = 0;

		useExtent = false;

		useAlt = false;
		altX = 0;
		altY = 0;
	}

	public abstract void apply(GLMapState mapState);
}
