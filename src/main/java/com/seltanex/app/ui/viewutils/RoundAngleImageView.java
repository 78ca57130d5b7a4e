/*
 * Image view that clips its drawing to a rounded rectangle with a separate radius per corner.
 * readAttributes takes the radii from XML attributes, onLayout caches the view size, and onDraw
 * clips the canvas to the rounded path before the image is drawn.
 */
package com.seltanex.app.ui.viewutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import app.res.ResourceIds;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundAngleImageView extends AppCompatImageView {
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int cornerRadius;

    public float viewWidth;
    public float viewHeight;

    public RoundAngleImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(final Context context, final AttributeSet attrs) {
        // The integers passed below are positions inside the ResourceIds.roundAngleImageView
        // array: 2 is the common radius, 1 top-left, 4 top-right, 3 bottom-right and 0
        // bottom-left; the TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.roundAngleImageView);
        int dimensionPixelOffset = 2;
        cornerRadius = a.getDimensionPixelOffset(dimensionPixelOffset, 0);
        dimensionPixelOffset = 1;
        topLeftRadius = a.getDimensionPixelOffset(dimensionPixelOffset, 0);
        dimensionPixelOffset = 4;
        topRightRadius = a.getDimensionPixelOffset(dimensionPixelOffset, 0);
        dimensionPixelOffset = 3;
        bottomRightRadius = a.getDimensionPixelOffset(dimensionPixelOffset, 0);
        dimensionPixelOffset = 0;
        bottomLeftRadius = a.getDimensionPixelOffset(dimensionPixelOffset, 0);

        // Corners without their own radius use the common one.
        if(topLeftRadius == 0) {
            topLeftRadius = cornerRadius;
        }
        if(topRightRadius == 0) {
            topRightRadius = cornerRadius;
        }
        if(bottomRightRadius == 0) {
            bottomRightRadius = cornerRadius;
        }
        if(bottomLeftRadius == 0) {
            bottomLeftRadius = cornerRadius;
        }

        a.recycle();
    }

    @Override public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping happens only if the corners fit. For example, width 100 with left radii 20 and
        // 30 and right radius 40 gives 30 + 40 = 70, which fits. Height uses a strict comparison,
        // and size 0 before the first layout never clips.
        int leftSumRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int rightSumRadius = Math.max(topRightRadius, bottomRightRadius);
        int widthSumRadius = leftSumRadius + rightSumRadius;
        int topSumRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomSumRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        int heightSumRadius = topSumRadius + bottomSumRadius;

        if(viewWidth >= widthSumRadius && viewHeight > heightSumRadius){
            Path path = new Path();
            // Each quadTo uses the corner itself as the control point, so corners are quadratic
            // curves rather than exact circular arcs.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        // The clip is set before the image draws, so the image is limited to the rounded shape.
        super.onDraw(canvas);
    }

}
