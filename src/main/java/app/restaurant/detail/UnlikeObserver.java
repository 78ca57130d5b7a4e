/*
 * Reacts to a Boolean result by undoing a like on one top-level comment. It decrements that
 * comment's like count, clears its liked flag, rebuilds the flat rows, redraws the list and calls
 * removeBookmark with the fragment's postId.
 */
package app.restaurant.detail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bean.CommentGroupBean;
import app.restaurant.model.RestaurantDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UnlikeObserver implements Observer {
    private final RestaurantFragment fragment;
    private final RestaurantDetailsViewModel viewModel;

    public UnlikeObserver(RestaurantFragment fragment, RestaurantDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantFragment fragment = this.fragment;
        RestaurantDetailsViewModel viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        RestaurantFragment.Companion companion = RestaurantFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        // Only an explicit false is ignored; true and also null go ahead, because areEqual(null,
        // FALSE) is false.
        if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
            // lastItemPosition must index an existing top-level comment, or get throws
            // IndexOutOfBoundsException.
            CommentGroupBean commentGroupBean = fragment.firstLevelBeans.get(fragment.lastItemPosition);
            // The count drops by one with no floor, so 5 becomes 4 and 0 becomes -1.
            commentGroupBean.likeCount -= 1;
            commentGroupBean.isLiked = Boolean.FALSE;
            fragment.firstLevelBeans.set(fragment.lastItemPosition, commentGroupBean);
            fragment.flattenComments(0, "");
            RecyclerView.Adapter adapter = fragment.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            viewModel.removeBookmark(fragment.postId);
        }
    }
}
