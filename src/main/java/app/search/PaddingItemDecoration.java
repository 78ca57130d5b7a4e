/*
 * Item decoration that spaces the search list vertically with the padding_10dp dimension: every
 * item gets it below, only the first adapter position also gets it above, and there are no side
 * offsets.
 */
package app.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int padding = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_10dp);
        // getChildAdapterPosition returns -1 for a view being removed, so such a view gets only
        // the bottom offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.right = 0;
        // only the first item gets a top padding
        if (position == 0) {
            outRect.top = padding;
        }
        outRect.bottom = padding;
    }
}
