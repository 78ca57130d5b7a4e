/*
 * Item decoration that gives every item zero offsets on all four sides.
 */
package e.a.a.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        // Zero on every side, whatever the item's position.
        outRect.set(0, 0, 0, 0);
    }
}
