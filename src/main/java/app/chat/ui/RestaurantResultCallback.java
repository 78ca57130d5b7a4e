/*
 * Handles the result of RestaurantDetailsActivity for a RestaurantSearchFragment by launching a
 * RefreshRestaurantPostAndCreator coroutine in the search view model's scope. The returned Output
 * is not read, so every result, including null, triggers the same refresh.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import app.search.RefreshRestaurantPostAndCreator;
import app.search.SearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RestaurantResultCallback implements ActivityResultCallback<RestaurantDetailsActivity.Output> {
    public final RestaurantSearchFragment host;

    public RestaurantResultCallback(RestaurantSearchFragment host){
        this.host = host;
    }

    @Override
    public final void onActivityResult(RestaurantDetailsActivity.Output input) {
        RestaurantSearchFragment fragment = this.host;
        RestaurantDetailsActivity.Output result = input;
        int num = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "");
        RestaurantSearchFragment restSearchFrag = fragment;
        SearchViewModel searchModel = restSearchFrag.getViewModel();
        // A null view model throws here, before the coroutine object is created.
        Objects.requireNonNull(searchModel);
        // The coroutine gets the view model directly, and its other two arguments are null.
        RefreshRestaurantPostAndCreator refreshRest = new RefreshRestaurantPostAndCreator(null, searchModel, null);
        // The work is launched in viewModelScope, which AndroidX cancels when the search view
        // model is cleared, so the refresh cannot outlive that view model.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(searchModel), null, null, refreshRest, 3, null);
    }




}
