/*
 * A clickable text span with no underline whose background depends on pressed, which
 * SpanLinkMovementMethod sets on press and clears on release; the next redraw picks up the change.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class TouchableSpan extends ClickableSpan implements View.OnClickListener {
    public boolean pressed;

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        if (pressed) {
            ds.bgColor = Color.parseColor("");
        }
        else {
            ds.bgColor = 0;
        }

        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
    }
}
