/*
 * Click handler for the like label that toggles the like on the fragment's post. It disables the
 * label, then, based on the fragment's isLiked flag, either calls createFoodShopLike directly or
 * launches a DeleteFoodShopLikeCoroutine in the view model's scope. LikeAddedObserver and
 * LikeRemovedObserver make the label clickable again.
 */
package app.restaurant.detail;

import android.view.View;
import android.widget.TextView;

import app.restaurant.model.DeleteFoodShopLikeCoroutine;
import app.restaurant.model.RestaurantDetailsViewModel;

import com.seltanex.app.R;

public final  class LikeClickListener implements View.OnClickListener {
    public final RestaurantFragment fragment;

    public LikeClickListener(RestaurantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = this.fragment;
        // Disabling first blocks further taps while a request runs; a null fragment view makes the
        // chained call throw.
        View root = this$0.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.tvLikeRecord))).setClickable(false);
        if (this$0.isLiked == false) {
            RestaurantDetailsViewModel viewModel = this$0.getViewModel();
            String postId = this$0.postId;
            viewModel.createFoodShopLike(postId);
        } else {
            RestaurantDetailsViewModel viewModel = this$0.getViewModel();
            String postId = this$0.postId;
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new DeleteFoodShopLikeCoroutine(viewModel, postId).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
        }

    }
}
