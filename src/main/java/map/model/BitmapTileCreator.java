/*
 * Rebuilds a BitmapTile by reading tag, bitmap, width and height in the order
 * BitmapTile.writeToParcel writes them; the null-bitmap constructor only sets the tag, and the
 * other fields are filled in afterwards.
 */
package map.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class BitmapTileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        BitmapTile tile = new BitmapTile((Bitmap)null, parcel.readString());
        tile.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        tile.width = parcel.readInt();
        tile.height = parcel.readInt();
        return tile;
    }

    @Override
    public Object[] newArray(int size) {
        return new BitmapTile[size];
    }
}
