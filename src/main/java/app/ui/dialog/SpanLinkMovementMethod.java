/*
 * Link-style touch handling for TextViews holding TouchableSpan. A press finds the span under the
 * finger, marks it pressed and selects its text; a release clicks it and clears the selection.
 * Scrolling and other touch handling then go to Touch.onTouchEvent, whose result is returned.
 */
package app.ui.dialog;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {

    /**
     * Span hit by the last ACTION_DOWN, or null; kept across events until the gesture ends.
     */
    public TouchableSpan activeSpan;
    public boolean hasSelection = false;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spann, MotionEvent event) {
        int action = event.getAction();

        if(action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point to layout coordinates by subtracting padding and adding
            // scroll; x 120 with left padding 20 and scrollX 0 gives 100.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            // off is the character index nearest that point on the hit line; of the spans covering
            // it, the first one is used.
            int off = layout.getOffsetForHorizontal(line, x);

            TouchableSpan[] span = spann.getSpans(off, off, TouchableSpan.class);

            activeSpan = span.length > 0 ? span[0] : null;

            if(activeSpan != null) {
                hasSelection = true;
                activeSpan.pressed =  true;
                Selection.setSelection(spann, spann.getSpanStart(activeSpan), spann.getSpanEnd(activeSpan));
            }
            else {
                hasSelection = false;
            }
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moving keeps the pressed span and its selection.
        }
        else if(event.getAction() == MotionEvent.ACTION_UP) {
            if (activeSpan != null) {
                activeSpan.onClick(textView);
                activeSpan.pressed =  false;
                activeSpan = null;
            }
            Selection.removeSelection(spann);
        }
        else {
            // Every other action, ACTION_CANCEL among them, runs the same steps as ACTION_UP.
            if (activeSpan != null) {
                activeSpan.onClick(textView);
                activeSpan.pressed =  false;
                activeSpan = null;
            }
            Selection.removeSelection(spann);
        }

        return Touch.onTouchEvent(textView, spann, event);
    }
}
