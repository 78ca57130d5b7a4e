/*
 * Confirm-or-cancel task for deleting a post from the profile screen. Confirming launches a delete
 * coroutine for the post's id in the profile view model's scope, and cancelling does nothing.
 */
package app.notice.ui;

import app.profile2.GetDeletePostCoroutine;
import app.profile2.ProfileViewModel;
import app.post.state.PostState;
import app.ui.dialog.listeners.BaseLoadTask;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class PostRequestTask extends BaseLoadTask {
    public final ProfileFragment fragment;
    public final int position;
    public final PostState model;

    public PostRequestTask(ProfileFragment fragment, int position, PostState model) {
        super();
        this.fragment = fragment;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onConfirm() {
        ProfileFragment profileFragment = fragment;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // A null post id fails the Kotlin check on the next line, so no delete is launched.
        String id = model.post.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "model.post.id");
        // Throws if the fragment returns no view model, also before any launch.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "");
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GetDeletePostCoroutine(id, viewModel, null), 3, null);
    }

    @Override
    public void onCancel() {
    }
}
