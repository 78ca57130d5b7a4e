/*
 * Ties a named CircleOptions to the map that owns it: setCenter and setRadius change the options,
 * rerun refresh and filterElements, then notifyOwner passes the name and options to
 * MapDelegate.notifyEvent. The map is held through a WeakReference, so after it is collected the
 * changes still reach the options but nothing is notified. Errors in these steps are caught and
 * printed, not thrown.
 */
package map.model;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

import map.listener.MapDelegate;

public final class ClipElement extends Named {

    public WeakReference<MapDelegate> mapRef;

    public CircleOptions options;

    public ClipElement(MapDelegate map, CircleOptions options, String name) {
        super(name);
        this.mapRef = new WeakReference<MapDelegate>(map);
        this.options = options;
    }

    public final void setCenter(LatLng center) {
        try {
            if(this.options != null) {
                this.options.center = center;
                this.options.refresh();
                this.options.filterElements();
                this.notifyOwner();
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    public final void setRadius(double radius) {
        try {
            if(this.options != null) {
                this.options.radius = radius;
                this.options.refresh();
                this.options.filterElements();
                this.notifyOwner();
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * Nothing is sent when name is null or empty or the map is gone, and exceptions from
     * notifyEvent are swallowed.
     */
    public final void notifyOwner() {
        try {
            MapDelegate map = this.mapRef.get();
            if(!TextUtils.isEmpty(this.name) && map != null) {
                map.notifyEvent(name, options);
            }
        } catch (Throwable thr) {
        }
    }

    public final String getName() {
        try {
            return this.name;
        } catch (Throwable thr) {
            thr.printStackTrace();
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj != null && obj instanceof ClipElement) {
            try {
                // Named does not override equals, so super.equals is identity; names match only
                // when both getName calls return the same String instance, because == compares
                // references.
                return super.equals(obj) || ((ClipElement)obj).getName() == this.getName();
            } catch (Throwable thr) {
                thr.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Named does not override hashCode, so this returns the identity hash.
            return super.hashCode();
        } catch (Throwable thr) {
            thr.printStackTrace();
            return 0;
        }
    }
}
