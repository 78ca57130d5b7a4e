package com.seltanex.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The message tip on a tab of CommonTabLayout: white text on a round red background with an
 * optional white stroke; with no text and a small size it is a plain dot.
 */
public class MsgView extends AppCompatTextView {
    public final GradientDrawable background = new GradientDrawable();
    public int backgroundColor = Color.parseColor("#FC4B4A");
    public int strokeColor = Color.WHITE;
    public int strokeWidth;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(11);
        background.setShape(GradientDrawable.OVAL);
        updateBackground();
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public void updateBackground() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
