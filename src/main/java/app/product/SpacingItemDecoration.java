package app.product;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Insets every item by the bottom padding, and by the side padding unless its view type is 1.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.getViewLayoutPosition();

        outRect.set(0, 0, 0, 0);
        int bottomPadding = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_24dp);
        int sidePadding = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_16dp);

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean isCommentHeader = adapter == null ? false : adapter.getItemViewType(position) == 1;
        if (!isCommentHeader) {
            outRect.left = sidePadding;
            outRect.right = sidePadding;
        }
        outRect.bottom = bottomPadding;
    }
}
