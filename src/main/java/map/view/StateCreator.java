/*
 * Rebuilds a MapState from a parcel: a Shape parcelable first, then the map type and mode ints,
 * then a boolean array of view flags. A writer must emit the fields in exactly this order.
 */
package map.view;

import android.os.Parcel;
import android.os.Parcelable;

import map.model.Shape;

public class StateCreator implements Parcelable.Creator {
    @Override
    public MapState createFromParcel(final Parcel source) {

        final MapState tempState = new MapState();
        final Shape ca = (Shape) source.readParcelable(Shape.class.getClassLoader());

        tempState.mapType           = source.readInt();
        tempState.mapMode           = source.readInt();
        tempState.shape       = ca;

        final boolean[] attrs = source.createBooleanArray();
        // When the array is null or shorter than six entries, each flag keeps the value it has
        // after new MapState().
        if(attrs != null && attrs.length >= 6) {
            tempState.showCompass      = attrs[0];
            tempState.showZoomControls = attrs[1];
            tempState.showScale        = attrs[2];
            tempState.scrollEnabled    = attrs[3];
            tempState.zoomEnabled      = attrs[4];
            tempState.rotateEnabled    = attrs[5];
            tempState.tiltEnabled      = attrs[6];
            tempState.indoorEnabled    = attrs[7];
        }

        return tempState;
    }

    @Override
    public Object[] newArray(int size) {
        return new MapState[size];
    }
}
