/*
 * Holds a circle's settings (center, radius, stroke, fill, z order, visibility, priority, click
 * flag) plus a list of polygon and circle elements that filterElements prunes against the circle.
 * ClipElement and CircleOptionsCreator set center or radius, then call refresh and filterElements
 * so the list matches the new circle. Entries are kept greedily in list order: one survives only
 * if it lies inside this circle and overlaps no entry already kept. writeToParcel fixes the field
 * order that CircleOptionsCreator reads.
 */
package map.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.storage.ErrorReporter;
import app.storage.StorageUtil;
import util.geo.GeoMath;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CircleOptions extends Element implements Parcelable, Cloneable {

    /**
     * Starts with no center and radius 0, stroke width 10, priority -1, visible and clickable, and
     * with non-null style and elements so refresh and filterElements work on a fresh instance.
     */
    public CircleOptions() {

        this.center = null;
        this.radius = 0.0F;
        this.strokeWidth = 10.0F;
        this.strokeColor = -16777216;
        this.fillColor = 0;
        this.zIndex = 0.0F;
        this.visible = true;

        this.priority = -1;
        this.clickable = true;

        this.style = new CircleStyle();
        this.elements = new ArrayList();
    }

    public LatLng center;

    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public int priority;
    public String title;
    public boolean clickable;

    public List<MapElement> elements;
    public CircleStyle style;

    /**
     * Only checks that style is set, throwing NullPointerException if it was set to null; no state
     * changes.
     */
    @Override
    public final void refresh() {

        Objects.requireNonNull(style);
    }

    /**
     * Entries that are neither Polygon nor CircleElement are never added to the kept list, so they
     * are dropped. Because the overlap tests compare only against entries already kept, the
     * earlier of two overlapping entries survives. A null list is left as is.
     */
    public final void filterElements() {
        // Keep only the elements inside the circle that don't overlap already kept ones
        if (elements == null) return;
        List<MapElement> filteredElements = new ArrayList<>();
        for (int i = 0; i < elements.size(); ++i) {
            MapElement element = elements.get(i);
            if (element instanceof Polygon) {
                Polygon polygon = (Polygon) element;
                int errorCode = StorageUtil.errorCode;
                // Skip the polygon unless it is inside the circle
                boolean clipped = true;
                try {
                    // Each vertex goes to StorageUtil.isPointInCircle with this radius, this
                    // center and the current kept list, and one failing vertex rejects the
                    // polygon. If a check throws, clipped keeps its last value, so a failure on
                    // the first vertex keeps the polygon as inside.
                    for (int v=0; v<polygon.points.size(); ++v)
                        if (!StorageUtil.isPointInCircle(radius, center, filteredElements, polygon.points.get(v))) {
                            clipped = false;
                            break;
                        }
                } catch(final Throwable err) {
                    ErrorReporter.report(err, "CircleDelegateImp", "isPolygonInCircle");
                    err.printStackTrace();
                }

                if (!clipped) continue;

                // Check if the polygon overlaps filtered elements
                boolean isOverlapping = false;
                for (int j = 0; j < filteredElements.size(); ++j) {
                    MapElement f = filteredElements.get(j);
                    if (f instanceof Polygon) {
                        List<LatLng> points0 = ((Polygon)f).points;
                        List<LatLng> points1 = polygon.points;

                        // Check if one vertex is in the polygon or if one of the edges intersect another
                        try {
                            // The tests stop at the first hit; an exception from any of them is
                            // reported and counted as no overlap, so the polygon can still be
                            // kept.
                            for (int v = 0; v < points1.size(); ++v)
                                if (StorageUtil.isPointInPolygon(points1.get(v), points0)) {
                                    isOverlapping = true;
                                    break;
                                }

                            if (!isOverlapping) {
                                for (int v = 0; v < points0.size(); ++v)
                                    if (StorageUtil.isPointInPolygon(points0.get(v), points1)) {
                                        isOverlapping = true;
                                        break;
                                    }
                            }

                            if (!isOverlapping)
                                isOverlapping = StorageUtil.isPolygonIntersect(points0, points1);
                        } catch (Throwable t) {
                            ErrorReporter.report(t, "Util", "isPolygon2PolygonIntersect");
                            t.printStackTrace();
                            isOverlapping = false;
                        }
                    }
                    else if (f instanceof CircleElement) {
                        CircleElement circle = (CircleElement) f;

                        isOverlapping = StorageUtil.isPolygonIntersectCircle(polygon.points, circle);
                    }
                    if (isOverlapping) break;
                }

                if (!isOverlapping)
                    filteredElements.add(polygon);
            }
            else if (element instanceof CircleElement) {
                CircleElement circle = (CircleElement) element;
                int errorCode = StorageUtil.errorCode;

                // Skip the circle unless it is inside this circle
                boolean clipped = true;
                try {
                    // The whole element circle must fit: distance between centers at most this
                    // radius minus its radius. Example: radius 100 with an element of radius 30
                    // centered 60 away gives 60 <= 70, inside; at 75 away it is skipped. If the
                    // distance call throws, the circle counts as inside.
                    double d = GeoMath.distance(circle.center, this.center);
                    clipped = d <= (radius - circle.radius) ;

                } catch(final Throwable err) {
                    ErrorReporter.report(err, "CircleDelegateImp", "isCircleInCircle");
                    err.printStackTrace();
                    clipped = true;
                }

                if (!clipped) continue;

                // Check if the circle overlaps filtered elements
                boolean isOverlapping = false;
                for (int j = 0; j < filteredElements.size(); ++j) {
                    MapElement f = filteredElements.get(j);
                    if (f instanceof Polygon) {
                        isOverlapping = StorageUtil.isPolygonIntersectCircle(((Polygon)f).points, circle);
                    }
                    else if (f instanceof CircleElement) {
                        CircleElement c = (CircleElement)f;
                        try {

                            // The test is strict, so radii 30 and 20 with centers exactly 50 apart
                            // do not overlap and both are kept; an exception counts as no overlap.
                            isOverlapping = (GeoMath.distance(c.center, circle.center) < circle.radius + c.radius);
                        } catch (Throwable t) {
                            ErrorReporter.report(t, "Util", "isPolygon2CircleIntersect");
                            t.printStackTrace();
                            isOverlapping = false;
                        }
                    }
                    if (isOverlapping) break;
                }

                if (!isOverlapping) filteredElements.add(circle);
            }
        }
        // The contents are replaced in place rather than assigning a new list, so every holder of
        // this list, including copies made by clone, sees the filtered result.
        elements.clear();
        elements.addAll(filteredElements);

        Objects.requireNonNull(style);

    }


    public static class CircleStyle extends Element.ElementFlags {
    }


    public static final CircleOptionsCreator CREATOR = new CircleOptionsCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final CircleOptions clone() {
        try {
            super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Copies fields one by one into a fresh instance; center, elements and style are shared
        // references, so filtering the copy's elements also changes this instance's list.
        CircleOptions copy = new CircleOptions();
        copy.title = this.title;
        copy.center = this.center;
        copy.radius = this.radius;
        copy.strokeWidth = this.strokeWidth;
        copy.strokeColor = this.strokeColor;
        copy.fillColor = this.fillColor;
        copy.zIndex = this.zIndex;
        copy.visible = this.visible;
        copy.elements = this.elements;
        copy.priority = this.priority;
        copy.clickable = this.clickable;
        copy.style = this.style;

        return copy;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order: a bundle with lat and lng (empty when center is null), radius, stroke
        // width, stroke color, fill color, zIndex, visible as a byte, title, elements, priority,
        // clickable as a byte; CircleOptionsCreator reads them back in this order.
        Bundle bundle = new Bundle();
        if(null != this.center) {
            bundle.putDouble("lat", this.center.latitude);
            bundle.putDouble("lng", this.center.longitude);
        }

        parcel.writeBundle(bundle);
        parcel.writeDouble(this.radius);
        parcel.writeFloat(this.strokeWidth);
        parcel.writeInt(this.strokeColor);
        parcel.writeInt(this.fillColor);
        parcel.writeFloat(this.zIndex);
        parcel.writeByte((byte)(this.visible ? 1 : 0));
        parcel.writeString(this.title);
        parcel.writeList(this.elements);
        parcel.writeInt(this.priority);
        parcel.writeByte((byte)(this.clickable ? 1 : 0));
    }
}
