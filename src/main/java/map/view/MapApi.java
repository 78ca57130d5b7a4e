/*
 * Wraps a MapCore and exposes its current Shape through getProjection, alongside the callback and
 * listener interfaces that map callers implement for location, camera, marker, overlay, shape,
 * bitmap and touch events.
 */
package map.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.MotionEvent;

import map.model.LatLng;
import map.model.MapFeature;
import map.model.Marker;
import map.model.Overlay;
import map.model.Shape;
import mapcore.view.MapCore;

public final class MapApi{

    public final MapCore delegate;
    /**
     * The MapCore field is final, so wrapping a different core needs a new MapApi.
     */
    public MapApi(final MapCore googleMapDelegate){
        this.delegate = googleMapDelegate;
    }
    /**
     * Returns null when getShape throws; the error is printed rather than rethrown, so callers
     * must handle null.
     */
    public final Shape getProjection(){
        try {
            return delegate.getShape();
        }catch (final Throwable thr){
            thr.printStackTrace();
        }
        return null;
    }

    public interface LocationListener{ void onMyLocationChange(final Location location); }

    public interface BooleanCallback{ void onResult(final boolean ret); }

    public interface FeatureCallback{ void onFeature(final MapFeature feature); }

    public interface ActionCallback{ void onAction(); }

    public interface LatLngCallback { void onLatLng(final LatLng latLng); }

    public interface LatLngListener{ void onLatLngChange(final LatLng latLng); }

    public interface ShapeListener{
        void onShapeChange(final Shape shape);
        void onShapeChangeFinish(final Shape shape);
    }

    public interface MarkerClickListener{ boolean onMarkerClick(final Marker marker); }

    public interface ElementListener{
        void onAdded(final Marker element);
        void onRemoved(final Marker element);
        void onUpdated(final Marker element);
    }

    public interface MarkerCallback{ void onMarker(final Marker marker); }

    public interface DrawableCallback { void onDrawable(final Drawable drawable); }

    public interface CameraListener{
        void onCameraStart();
        void onCameraStop();
    }

    public interface OverlayListener{ void onOverlay(final Overlay overlay); }

    public interface BitmapCallback{
        void onBitmap(final Bitmap bitmap);
        void onBitmap(final Bitmap bitmap, final int level);
    }

    public interface MotionListener
    {
        void onMotion(final MotionEvent event);
    }

    public interface Tag{}

}
