/*
 * Gives every item in the category list the same inset on all four sides, taken from the
 * padding_16dp dimension.
 */
package app.product.category.picker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) view.getLayoutParams();
        int pos = layoutParam.getViewLayoutPosition();
        // Cleared first because the same Rect is reused across items and may still hold values
        // from an earlier call.
        outRect.set(0, 0, 0, 0);
        int dividerHeight = view.getContext().getResources().getDimensionPixelOffset(R.dimen.item_padding_top);
        int bottomOffset = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_16dp);
        int horizontalOffset = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_16dp);
        // Top and bottom both get the inset, so two neighbouring rows sit twice the dimension
        // apart, while the first and last rows are one inset away from the list edges.
        outRect.bottom = bottomOffset;
        outRect.top = bottomOffset;
        outRect.left = horizontalOffset;
        outRect.right = horizontalOffset;
    }
}
