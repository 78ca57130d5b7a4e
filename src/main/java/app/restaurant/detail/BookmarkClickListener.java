/*
 * Click handler for the bookmark label that toggles the bookmark on the fragment's post. It reads
 * the fragment's isBookmarked flag and postId, disables the label, and starts a coroutine in the
 * view model's scope that creates or deletes the bookmark; BookmarkRemovedObserver makes the label
 * clickable again after a removal.
 */
package app.restaurant.detail;

import android.view.View;
import android.widget.TextView;

import app.restaurant.model.CreateUserBookmarkCoroutine;
import app.restaurant.model.DeleteUserBookmarkCoroutine;
import app.restaurant.model.RestaurantDetailsViewModel;

import com.seltanex.app.R;

public final  class BookmarkClickListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    public BookmarkClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }
@Override
    public final void onClick(View view) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        // The label is made unclickable before the request starts, so further taps do nothing
        // while it runs; a null fragment view makes the chained call throw.
        View root = this$0.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tvBookmark))).setClickable(false);
        // A post that is not bookmarked yet gets a create request; otherwise a delete request.
        if (this$0.isBookmarked == false) {
            RestaurantDetailsViewModel viewModel = this$0.getViewModel();
            String postId = this$0.postId;
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new CreateUserBookmarkCoroutine(viewModel, postId).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
        } else {
            RestaurantDetailsViewModel viewModel = this$0.getViewModel();
            String postId = this$0.postId;
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new DeleteUserBookmarkCoroutine(viewModel, postId).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
        }

    }
}
