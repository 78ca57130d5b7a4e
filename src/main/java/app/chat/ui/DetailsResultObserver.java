/*
 * Handles the result from the restaurant details screen opened by BookMarkFragment by reloading
 * its bookmarked posts. The returned output is cast but never read, so any result, whatever it
 * holds, starts RefreshRestaurantPostCoroutine on the fragment's BookMarkModel.
 */
package app.chat.ui;

import app.collect.model.BookMarkModel;
import app.collect.model.RefreshRestaurantPostCoroutine;
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class DetailsResultObserver implements ActivityResultCallback {
    public final BookMarkFragment host;

    @Override
    public final void onActivityResult(Object obj) {
        BookMarkFragment bookMarkFragment = this.host;
        RestaurantDetailsActivity.Output output = (RestaurantDetailsActivity.Output) obj;
        BookMarkFragment.Companion companion =BookMarkFragment.Companion ;
        // Throws before the refresh starts if the host reference is null.
        Intrinsics.checkNotNullParameter(bookMarkFragment, "this$0");
        BookMarkModel viewModel = bookMarkFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The refresh runs in the view model's scope, so it continues if the fragment's view goes
        // away and stops only when the model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshRestaurantPostCoroutine(null, viewModel, null), 3, null);
    }

    public DetailsResultObserver(BookMarkFragment bookMarkFragment) {
        this.host = bookMarkFragment;
    }
}
