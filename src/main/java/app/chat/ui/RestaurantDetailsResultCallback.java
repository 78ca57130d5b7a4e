/*
 * Refreshes the group screen whenever RestaurantDetailsActivity returns. The result is cast to its
 * Output type but not inspected, and RefreshRestaurantPostAndCreator is launched in the
 * HomeGroupViewModel's scope.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity;

import java.util.Objects;

import app.ui.viewmodel.HomeGroupViewModel;
import app.ui.viewmodel.RefreshRestaurantPostAndCreator;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RestaurantDetailsResultCallback implements ActivityResultCallback {
    public final GroupFragment fragment;

    public RestaurantDetailsResultCallback(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GroupFragment groupFragment = this.fragment;
        RestaurantDetailsActivity.Output output = (RestaurantDetailsActivity.Output) obj;
        int i = GroupFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupFragment, "");
        HomeGroupViewModel viewModel = groupFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Because the output is never read, every return from the details screen, with or without
        // changes, triggers the same refresh; if the view model is cleared first, the coroutine is
        // cancelled.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshRestaurantPostAndCreator(null, viewModel, null), 3, null);
    }
}
