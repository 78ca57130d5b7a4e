/*
 * When the food record screen returns, starts a coroutine in the search view model's scope that
 * refreshes the post and its creator for the returned post id.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.search.RefreshPostAndCreator;
import app.search.SearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

/**
 * 调用美食档案回调
 */
public final class RecordResultCallback3 implements ActivityResultCallback {
    public final RestaurantSearchFragment owner;

    public RecordResultCallback3(RestaurantSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object o) {
        RestaurantSearchFragment this_ = this.owner;
        RecordActivity.Output it = (RecordActivity.Output) o;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        SearchViewModel viewModel = this_.getViewModel();
        // A null output does not skip the refresh; the job is started with a null post id instead.
        String postId = it == null ? null : it.postId;
        Objects.requireNonNull(viewModel);
        // Running in the view model's scope ties the job to the view model's lifetime rather than
        // to the fragment's view.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshPostAndCreator(postId, viewModel, null), 3, null);
    }
}
