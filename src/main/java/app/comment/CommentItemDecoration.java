/*
 * Gives every comment row the same spacing in the RecyclerView, whatever its position: left and
 * right insets from the padding_16dp dimension and top and bottom insets from padding_12dp,
 * converted to whole pixels.
 */
package app.comment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int verticalspace = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_12dp);
        int horizontalspace = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_16dp);
        parent.getChildAdapterPosition(view);
        // Because top and bottom both get the vertical inset, two adjacent rows end up separated
        // by twice that amount.
        outRect.left = horizontalspace;
        outRect.right = horizontalspace;
        outRect.top = verticalspace;
        outRect.bottom = verticalspace;
    }
}
