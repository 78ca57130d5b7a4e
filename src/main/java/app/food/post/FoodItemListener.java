/*
 * Item-action listener that reacts only to title clicks, starting PostClickCoroutine with the
 * clicked post id in the view-model scope; the remaining actions do nothing.
 */
package app.food.post;

import app.foodrecord.detail.FoodRecordAdapter;
import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.PostClickCoroutine;

public final class FoodItemListener implements FoodRecordAdapter.OnItemActionListener {
    public final FoodFragment fragment;

    @Override
    public void onTitleClick(int postId) {
        FoodFragment fragment = this.fragment;
        FoodRecordViewModel viewModel = fragment.getViewModel();
        // Bound to the view model's scope, so the work is cancelled only when that view model is
        // cleared, not when the view is destroyed.
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PostClickCoroutine(viewModel, postId, null), 3, null);
    }

    public FoodItemListener(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeClick(int postId) {}

    @Override
    public void onLikeCountClick(int postId) {}

    @Override
    public void onAvatarClick(int postId) {}

    @Override
    public void onNameClick(int postId) {}

    @Override
    public void onLoadMore(int postId) {}

    @Override
    public void onRecordClick(int postId) {}
}
