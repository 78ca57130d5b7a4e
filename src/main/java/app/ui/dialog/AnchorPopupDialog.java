package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup shown beside an anchor view: the content goes on the anchor's {@link #side}, placed
 * from the anchor's screen position in {@link #location} (callers fill it with
 * getLocationOnScreen). With no side it drops down below the anchor.
 */
public class AnchorPopupDialog extends PopupWindow {

    /** Where the popup stands relative to its anchor. */
    public enum AnchorSide {
        /** Left of the anchor, top edges aligned. */
        LEFT
    }

    private View anchorView;
    private AnchorSide side;
    /** The anchor's x and y on screen. */
    public final int[] location = new int[2];

    public AnchorPopupDialog(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets a touch outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public View getAnchor() {
        return anchorView;
    }

    public void setAnchor(View anchor) {
        this.anchorView = anchor;
    }

    public AnchorSide getSide() {
        return side;
    }

    public void setSide(AnchorSide side) {
        this.side = side;
    }

    public AnchorSide getAnchorSide() {
        return side;
    }

    public void setAnchorSide(AnchorSide anchorSide) {
        this.side = anchorSide;
    }

    public View getContentLayout() {
        return getContentView();
    }

    public void setContentLayout(View contentLayout) {
        setContentView(contentLayout);
    }

    /** Shows the content on the anchor's side. */
    public void show() {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (side == AnchorSide.LEFT) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] - content.getMeasuredWidth(), location[1]);
        } else {
            showAsDropDown(anchorView);
        }
    }
}
