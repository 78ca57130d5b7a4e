/*
 * Image view that draws its drawable clipped to a circle. onMeasure squares the view and stores
 * the radius, and onDraw uses that radius both to scale a clamped bitmap shader and to draw the
 * circle, so drawing relies on measurement having run first.
 */
package com.seltanex.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class Circle extends AppCompatImageView {
    public Paint paint;
    public int radius;
    public float scale;

    public Circle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        paint = new Paint();
        Drawable drawable = getDrawable();
        // A non-null drawable is assumed to be a BitmapDrawable; any other drawable type fails the
        // cast.
        if(drawable != null){
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
            // The bitmap's shorter side is scaled to the circle's diameter; for example, radius 50
            // and a 200x300 bitmap give 100/200 = 0.5, and the longer side's excess falls outside
            // the circle from the top-left anchor.
            scale = (radius*2.0f)/Math.min(bitmap.getHeight(),bitmap.getWidth());
            Matrix matrix = new Matrix();
            matrix.setScale(scale,scale);
            bitmapShader.setLocalMatrix(matrix);
            Paint paint = this.paint;
            Intrinsics.checkNotNull(paint);
            paint.setShader(bitmapShader);
            int i = radius;
            Paint paint2 = this.paint;
            Intrinsics.checkNotNull(paint2);
            // The centre is at (radius, radius), which is the middle of the square set up in
            // onMeasure.
            canvas.drawCircle(i,i,i,paint2);
        }else{
            // With no drawable, the default image view drawing is used.
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);

        // Forces a square of the shorter side; for example, a 120x80 measure becomes 80x80 with
        // radius 40.
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        radius = min / 2;
        setMeasuredDimension(min, min);
    }
}
