/*
 * Wraps a bitmap with its size and a tag so it can be compared, cloned and sent through a Parcel.
 * The Bitmap-taking constructor stores a mutable copy and reads the size from it, while the
 * four-argument one stores the given references and size unchanged. Equality compares pixel
 * content through Bitmap.sameAs, and writeToParcel fixes the field order that BitmapTileCreator
 * reads back.
 */
package map.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.storage.StorageUtil;

public final class BitmapTile implements Parcelable, Cloneable {

    public BitmapTile(Bitmap bmp, String tag){
        width = 0;
        height = 0;
        try {
            if (bmp != null)
            {
                width = bmp.getWidth();
                height = bmp.getHeight();
                // A bitmap with no config is copied as ARGB_8888; if copying throws, bitmap and
                // tag stay null while width and height keep the values just read.
                bitmap = bmp.copy(bmp.getConfig() == null ? Bitmap.Config.ARGB_8888: bmp.getConfig(), true);
            }
            this.tag = tag;
        }catch (Throwable t){
            int errorCode = StorageUtil.errorCode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // This runs before the identity check, so a tile without a live bitmap never equals
        // anything.
        if((bitmap == null || ((Bitmap) bitmap).isRecycled()))
            return false;
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj.getClass() != BitmapTile.class) {
            return false;
        } else {
            BitmapTile tile = (BitmapTile) obj;

            if(
                    tile.bitmap == null ||
                    ((Bitmap) tile.bitmap).isRecycled() ||
                    this.width != tile.width ||
                    this.height != tile.height
            ) return false;

            try {
                return ((Bitmap) bitmap).sameAs((Bitmap) tile.bitmap);
            }catch (Throwable t){
                int errorCode = StorageUtil.errorCode;
                return false;
            }
        }
    }

    public BitmapTile(final Bitmap bitmap, final int width, final int height, final String tag)
    {
        super();
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.tag = tag;
    }

    public int width = 0;
    public int height = 0;
    public String tag;
    public Object bitmap;

    public static final BitmapTileCreator CREATOR = new BitmapTileCreator();

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash, not the bitmap content or size.
        return super.hashCode();
    }

    @Override
    public final Object clone() {
        BitmapTile tile = null;
        try {
            // The copy gets a mutable bitmap with the same config; null is returned when copying
            // throws, for example when bitmap is null.
            tile =
                    new BitmapTile(((Bitmap)bitmap).copy(((Bitmap)bitmap).getConfig(), true), width, height, tag);
        } catch (Throwable e) {
            e.printStackTrace();
            int errorCode = StorageUtil.errorCode;
        }
        return tile;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        parcel.writeParcelable((Bitmap) this.bitmap, flags);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
