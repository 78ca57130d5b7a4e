/*
 * Draws a divider drawable under each child currently attached to a RecyclerView, inset by the
 * parent's left and right padding.
 */
package app.ui.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public class DividerItemDecoration extends RecyclerView.l_2 {

    public Drawable divider;

    public DividerItemDecoration(Context context) {
        // Loaded once here and reused for every child, with its bounds reset before each draw.
        divider = context.getResources().getDrawable(R.drawable.dialogui_live_divider);
    }

    @Override
    public void f(Canvas c, RecyclerView parent, RecyclerView.y state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.n_2 params = (RecyclerView.n_2) child.getLayoutParams();
            // Example: a child whose bottom is 200, with bottomMargin 8 and a divider of intrinsic
            // height 2, gets a divider from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
