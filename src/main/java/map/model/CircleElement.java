/*
 * A circle given by a center and a radius, parceled as a bundle holding lat and lng followed by
 * the radius as a double; the Parcel constructor reads them back in that same order.
 */
package map.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CircleElement extends MapElement implements Parcelable {
    public LatLng center = null;
    public double radius = 0.0D;

    public CircleElement() {
    }

    public CircleElement(Parcel parcel) {
        Bundle b = parcel.readBundle();
        // A center written as null leaves the bundle empty, so it comes back as 0,0 because
        // Bundle.getDouble returns 0.0 for missing keys.
        this.center = new LatLng(b.getDouble("lat"), b.getDouble("lng"));
        this.radius = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle b = new Bundle();
        if(null != this.center) {
            b.putDouble("lat", this.center.latitude);
            b.putDouble("lng", this.center.longitude);
        }

        parcel.writeBundle(b);
        parcel.writeDouble(this.radius);
    }

    public static final Creator<CircleElement> CREATOR = new Creator() {
        @Override
        public final CircleElement createFromParcel(Parcel parcel) {
            return new CircleElement(parcel);
        }

        @Override
        public final CircleElement[] newArray(int size) {
            return new CircleElement[size];
        }
    };
}
