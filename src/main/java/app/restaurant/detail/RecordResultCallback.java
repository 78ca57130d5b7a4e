/*
 * Handles the result coming back from the record screen. It takes the post id from the output, if
 * there is one, and starts a coroutine in the view model's scope that runs PostCreatorRefresher
 * with that id and the view model.
 */
package app.restaurant.detail;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import java.util.Objects;

import app.restaurant.model.PostCreatorRefresher;
import app.restaurant.model.RestaurantDetailsViewModel;
import app.util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecordResultCallback implements ActivityResultCallback {
    public final RestaurantFragment fragment;

    public RecordResultCallback(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }
    @Override
    public void onActivityResult(Object obj) {
        RestaurantFragment restaurantFragment = this.fragment;
        RecordActivity.Output output = (RecordActivity.Output) obj;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");
        RestaurantDetailsViewModel viewModel = restaurantFragment.getViewModel();
        String str = null;
        // A null output leaves postId null, and the refresh is still launched with that null id.
        if (output != null) {
            str = output.getPostId();
        }
        Objects.requireNonNull(viewModel);
        String postId = str;
        // viewModelScope is cancelled when the view model is cleared, so the refresh ends with the
        // view model rather than with the fragment.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> PostCreatorRefresher.PostCreatorRefresher(postId, viewModel, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
