/*
 * Sends each new comment list to the comment RecyclerView's adapter and sets whether the
 * empty-state container is visible. Both views are looked up on the fragment's current view on
 * every change, not cached.
 */
package app.product;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.comment.CommentAdapter;
import app.base.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListObserver implements Observer {
    public final ProductDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ProductDetailFragment productDetailFragment = this.fragment;
        List list = (List) obj;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        View view = productDetailFragment.getView();
        RecyclerView.Adapter adapter = null;
        // A null fragment view or a missing RecyclerView leaves the adapter null, so submitList is
        // skipped without error.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vComment));
        RecyclerView.Adapter adapter2 = recyclerView == null ? null : recyclerView.getAdapter();
        // The adapter is used only if it is a CommentAdapter; any other adapter type is ignored,
        // but the empty-state update below still runs.
        if (adapter2 instanceof CommentAdapter) {
            adapter = adapter2;
        }
        CommentAdapter commentAdapter = (CommentAdapter) adapter;
        if (commentAdapter != null) {
            commentAdapter.submitList(list);
        }
        View view2 = productDetailFragment.getView();
        ViewGroup viewGroup = (ViewGroup) (view2 == null ? null : view2.findViewById(R.id.vEmptyContainer));
        // The empty container is required: checkNotNullExpressionValue throws if the fragment has
        // no view or the layout has no vEmptyContainer, so changes should arrive only while the
        // view exists.
        Intrinsics.checkNotNullExpressionValue(viewGroup, "vEmptyContainer");
        // The empty state shows only for a loaded, empty list; no list keeps it hidden.
        AppUtilsKt.setGroupVisible(viewGroup, list == null ? false : list.isEmpty());
    }

    public CommentListObserver(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
