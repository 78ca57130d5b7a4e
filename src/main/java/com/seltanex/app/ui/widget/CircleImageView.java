/*
 * Draws its bitmap as a filled circle through a BitmapShader instead of the normal image drawing.
 * onMeasure stores the view size and a radius of half the shorter side. onDraw scales the shader
 * so the bitmap covers the view and paints a circle centred in it.
 */
package com.seltanex.app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView{
    public Paint paint;
    public Matrix matrix;
    public float viewWidth;
    public float viewHeight;
    public float radius;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        // Drawables that are not bitmaps draw nothing, since super.onDraw is never called.
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        if (bitmap == null) {
            return;
        }
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Example: a 200x100 view with a 100x100 bitmap gives scales 2 and 1, so the scale is 2
        // and the 200x200 image covers the view. The circle of radius 50 then sits at (100, 50),
        // with the image anchored at the top-left.
        float viewMinScale = viewWidth/bitmap.getWidth();
        float viewMaxScale = viewHeight/bitmap.getHeight();
        // Scale the bitmap so that it covers the whole view.
        float scale = Math.max(viewMinScale, viewMaxScale);
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(viewWidth/2, viewHeight/2, radius, this.paint);
    }

    @Override
    public void onMeasure(int wSpec, int hSpec) {
        super.onMeasure(wSpec, hSpec);
        viewWidth = (float) getMeasuredWidth();
        viewHeight = (float) getMeasuredHeight();
        // Half the shorter side keeps the circle inside the view on both axes.
        radius = Math.min(viewWidth, viewHeight)/2;
    }

}
