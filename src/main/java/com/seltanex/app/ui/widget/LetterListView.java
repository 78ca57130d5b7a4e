/*
 * Draws 27 gray labels, A to Z then #, centred and spread evenly down the full height of the view.
 */
package com.seltanex.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The A-Z index column beside the contact lists. */
public class LetterListView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Eleven scaled pixels, so the labels follow the user's font size setting.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 540 gives 27 rows of 20 pixels each.
        float rowHeight = (float) getHeight() / LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // The y value is the text baseline, so each label sits on the bottom of its row: A at
            // 20, # at 540 in the example above.
            canvas.drawText(String.valueOf(LETTERS.charAt(i)), getWidth() / 2f, rowHeight * (i + 1), paint);
        }
    }
}
