package e.a.a.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item zero insets on all four sides, so items touch.
 */
public final class NoSpacingDecoration extends RecyclerView.l_2 {
    @Override
    public void d(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.y state) {
        ((RecyclerView.n_2)view.getLayoutParams()).a();
        outRect.set(0, 0, 0, 0);
    }
}
