/*
 * A Glide bitmap transformation that center-crops the source to the requested size, then paints it
 * through a rounded-rectangle shape with a corner radius given in dp.
 */
package app.ui.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedBitmapTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, set by the constructor as dp times the system display density; 8 dp
     * at density 2.0 gives 16 px.
     */
    public static float radius = 0;

    public RoundedBitmapTransform(int dp) {
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Reuses a same-sized ARGB_8888 bitmap from Glide's pool when one is available and
        // allocates one otherwise; the alpha channel keeps the cut-away corners transparent.
        Bitmap roundedBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),  Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        // The shader fills the rounded shape with the cropped pixels; the rectangle matches the
        // bitmap size, so every painted point maps to a source pixel.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return roundedBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Nothing is added to the cache key.
    }
}
