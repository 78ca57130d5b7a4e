/*
 * Receives the result of the restaurant details screen and ignores its content, even a null one.
 * It then launches RefreshRestaurantCoroutine on the fragment's view model scope.
 */
package app.foodrecord.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.util.Objects;

public final class ShareResultCallback implements ActivityResultCallback<RestaurantDetailsActivity.Output> {
    public final RecordDetailFragment fragment;

    @Override
    public final void onActivityResult(RestaurantDetailsActivity.Output output) {
        RecordDetailsViewModel viewModel = fragment.getViewModel();
        // A missing view model throws here, before the coroutine is launched.
        Objects.requireNonNull(viewModel);
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new RefreshRestaurantCoroutine(null, viewModel).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3, null);
    }

    public ShareResultCallback(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
