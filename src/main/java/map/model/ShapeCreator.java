/*
 * Reads five floats from a parcel and builds a Shape; the second and third form the LatLng, and
 * the others go to the constructor in the order fifth, fourth, first, so a writer must emit the
 * floats in this read order.
 */
package map.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShapeCreator implements Parcelable.Creator {
    public ShapeCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        float firstValue = parcel.readFloat();
        float latitude = parcel.readFloat();
        float longitude = parcel.readFloat();
        float fourthValue = parcel.readFloat();
        float fifthValue = parcel.readFloat();
        return new Shape(new LatLng(latitude, longitude), fifthValue, fourthValue, firstValue);
    }

    @Override
    public Object[] newArray(int size) {
        return new Shape[size];
    }
}
