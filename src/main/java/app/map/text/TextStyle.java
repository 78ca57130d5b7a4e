/*
 * Builds a bold, left-aligned, anti-aliased TextPaint with a fixed size and exposes it alongside
 * that size.
 */
package app.map.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextStyle {
    public int textSize = -1;
    public Paint paint = null;

    public TextStyle() {
        textSize = -3;
        TextPaint textPaint = new TextPaint();
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        textPaint.setColor(-1);
        textPaint.setTextSize((float) (-3));
        textPaint.setAntiAlias(true);
        textPaint.setFilterBitmap(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The paint field is the same TextPaint object, typed as Paint.
        paint = textPaint;

        try {
            float descent = textPaint.getFontMetrics().descent;
        } catch (Exception e) {
        }

    }
}
