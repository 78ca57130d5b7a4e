/*
 * Rebuilds a CircleOptions from a parcel in the order CircleOptions.writeToParcel writes it,
 * running refresh and filterElements after center, radius and the element list are set, so the
 * restored list holds only entries that pass the circle's filter.
 */
package map.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CircleOptionsCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(final Parcel in) {

        final CircleOptions self = new CircleOptions();

        final Bundle res = in.readBundle();
        // An empty bundle, written when center was null, yields a center of 0,0 from the given
        // defaults.
        self.center = new LatLng( res .getDouble( "lat", 0.0 ), res .getDouble( "lng", 0.0 ));
        self.refresh();
        self.filterElements();
        self.radius = in.readDouble();
        self.refresh();
        self.filterElements();
        self.strokeWidth = in.readFloat();
        self.strokeColor = in.readInt();
        self.fillColor = in.readInt();

        final float zIndex = in.readFloat();
        if(self.zIndex != zIndex)
            self.refresh();
        self.zIndex = zIndex;

        self.visible = in.readByte() == 1;
        self.title = in.readString();

        final ArrayList list = new ArrayList();
        in.readList(list, MapElement.class.getClassLoader());

        // If an entry is not a MapElement the cast throws; the entries before it stay added,
        // filtering is skipped, and reading continues with priority.
        try {
            for(int elm=0; elm<list.size(); elm++)
                self.elements.add((MapElement)list.get(elm));
            self.filterElements();
        } catch(final Throwable t){
            t.printStackTrace();
        }

        self.priority = in.readInt();

        self.clickable = in.readByte() == 1;

        return self;
    }

    @Override
    public Object[] newArray(int size) {
        return new CircleOptions[size];
    }

}
