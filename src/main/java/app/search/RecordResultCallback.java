/*
 * Handles the record screen's result by starting a coroutine in the view model scope that runs
 * RefreshPostAndCreator for the returned post id.
 */
package app.search;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

public final class RecordResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final SearchFragment fragment;

    public RecordResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        RecordActivity.Output result = (RecordActivity.Output) o;
        SearchViewModel viewModel = fragment.getViewModel();
        // A null result gives a null post id, which is passed on unchanged to
        // RefreshPostAndCreator.
        String postId = result == null ? null : result.postId;
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> RefreshPostAndCreatorKt.RefreshPostAndCreator(postId, viewModel, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
