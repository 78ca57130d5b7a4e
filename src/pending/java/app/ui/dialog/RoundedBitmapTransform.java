package app.ui.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import e.g.a.o.t.c0.d;
import e.g.a.o.v.c.b0;
import e.g.a.o.v.c.f;

import java.security.MessageDigest;

public class RoundedBitmapTransform extends f {

    public static float radius = 0;

    public RoundedBitmapTransform(int dp) {
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public Bitmap c(d pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = b0.b(pool, toTransform, outWidth, outHeight);
        Bitmap roundedBitmap = pool.d(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),  Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return roundedBitmap;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // Nothing is added to the cache key.
    }
}
