/*
 * When the profile activity returns, launches a HomeGroupRefreshPostCoroutine in the
 * GroupFragment's view model scope with the returned postId.
 */
package app.chat.ui;

import com.seltanex.app.profile.ProfileActivity;
import app.ui.viewmodel.HomeGroupRefreshPostCoroutine;
import app.ui.viewmodel.HomeGroupViewModel;
import java.util.Objects;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class ProfileResultCallback2 implements ActivityResultCallback {

    public final GroupFragment fragment;

    public ProfileResultCallback2(GroupFragment adapterFragment) {
        this.fragment = adapterFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GroupFragment fragment = this.fragment;
        ProfileActivity.Output output = (ProfileActivity.Output) obj;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        HomeGroupViewModel viewModel = fragment.getViewModel();
        // A null Output is tolerated: it passes a null postId on, and the coroutine is still
        // launched.
        String postId = output == null ? null : output.postId;
        // requireNonNull throws if the fragment has no view model, before anything is launched.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new HomeGroupRefreshPostCoroutine(postId, viewModel, null), 3, null);
    }
}
