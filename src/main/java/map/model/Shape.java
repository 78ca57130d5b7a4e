package map.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the map camera looks: the target point, zoom, tilt and bearing. ShapeCreator reads it back
 * in the order writeToParcel writes it.
 */
public final class Shape implements Parcelable {
    public static final ShapeCreator CREATOR = new ShapeCreator();

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public Shape(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(bearing);
        dest.writeFloat((float) target.latitude);
        dest.writeFloat((float) target.longitude);
        dest.writeFloat(tilt);
        dest.writeFloat(zoom);
    }
}
