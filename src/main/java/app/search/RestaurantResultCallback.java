/*
 * Handles the restaurant screen's result by ignoring its content and starting a coroutine in the
 * view model scope that runs RefreshRestaurantPostAndCreator with a null id.
 */
package app.search;

public final class RestaurantResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final SearchFragment fragment;

    public RestaurantResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        SearchViewModel viewModel = fragment.getViewModel();
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> RefreshRestaurantPostAndCreatorKt.RefreshRestaurantPostAndCreator(null, viewModel, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
