/*
 * Action listener for the food-record list. The name, like, comment, record and share callbacks
 * are empty. Only an avatar tap does work: it launches PostClickAllCoroutine for the tapped index
 * in the fragment view model's scope.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;
import app.chat.adapter.FoodRecordAdapter;
import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.PostClickAllCoroutine;

import java.util.Objects;

public final class ItemActionListener implements FoodRecordAdapter.FoodActionListener {
    public final AllFoodRecordFragment owner;

    @Override
    public final void onNameClick(int i) {
    }

    @Override
    public final void onFabulousClick(int i) {
    }

    @Override
    public final void onCommentClick(int i) {
    }

    @Override
    public final void onRecordClick(int i) {
    }

    @Override
    public final void onShareClick(int i) {
    }

    @Override
    public final void onAvatarClick(int postIndex) {
        AllFoodRecordFragment fragment = owner;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        FoodRecordViewModel telaodie = fragment.getViewModel();
        // Throws NullPointerException if getViewModel() returns null.
        Objects.requireNonNull(telaodie);
        // Launching in viewModelScope ties the coroutine to the view model, so it is cancelled
        // when the view model is cleared, not when the fragment's view goes away.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(telaodie), null, null, new PostClickAllCoroutine(telaodie, postIndex, null), 3, null);
    }

    public ItemActionListener(AllFoodRecordFragment allFoodRecordFragment) {
        this.owner=allFoodRecordFragment;
    }
}
