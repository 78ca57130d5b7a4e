/*
 * Receives the result of the restaurant details activity for AllFoodRecordFragment and, whatever
 * the returned Output holds, refreshes the restaurant posts through the fragment's
 * FoodRecordViewModel.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.util.Objects;

import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.RefreshRestaurantPost;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RestaurantObserver implements ActivityResultCallback {

    public final AllFoodRecordFragment host;

    public RestaurantObserver(AllFoodRecordFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object output) {

        AllFoodRecordFragment host = this.host;
        RestaurantDetailsActivity.Output result = (RestaurantDetailsActivity.Output) output;

        // reloads the restaurant posts in the view model's scope
        FoodRecordViewModel viewModel = host.getViewModel();
        // requireNonNull makes a missing view model fail with NullPointerException before anything
        // is launched.
        Objects.requireNonNull(viewModel);
        // viewModelScope ties the refresh to the model's lifetime, so the refresh is cancelled
        // when the model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshRestaurantPost(null, viewModel, null), 3, null);
    }
}
