/*
 * RecyclerView item decoration that gives every item the same inset: left and right come from the
 * 16dp dimension, and top and bottom come from the 12dp dimension. The item's position does not
 * change the result.
 */
package app.report;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        Context context = view.getContext();
        // getDimensionPixelOffset converts the dp dimension to whole pixels for the current screen
        // density, dropping any fraction.
        int verticalOffset = context.getResources().getDimensionPixelOffset(R.dimen.padding_12dp);
        int j = context.getResources().getDimensionPixelOffset(R.dimen.padding_16dp);
        recyclerView.getChildAdapterPosition(view);
        outRect.left = j;
        outRect.right = j;
        outRect.top = verticalOffset;
        outRect.bottom = verticalOffset;
    }
}
