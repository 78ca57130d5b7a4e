/*
 * Result callback for the record screen. When the screen returns, it launches
 * HomeGroupRefreshPostCoroutine in the home group view model's scope to refresh the post whose id
 * the screen reported.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import java.util.Objects;

import app.ui.viewmodel.HomeGroupRefreshPostCoroutine;
import app.ui.viewmodel.HomeGroupViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RecordResultObserver implements ActivityResultCallback {
    public final GroupFragment fragment;

    public RecordResultObserver(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object t) {
        GroupFragment this_apply = fragment;
        RecordActivity.Output output = (RecordActivity.Output) t;
        int i = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        HomeGroupViewModel viewModel = this_apply.getViewModel();
        String str = null;
        // A null output still launches the coroutine, with a null post id.
        if (output != null) {
            str = output.postId;
        }
        // The view model must be non-null; the coroutine runs in its scope and ends with it.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeGroupRefreshPostCoroutine(str, viewModel, null), 3, null);
    }
}
