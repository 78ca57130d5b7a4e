/*
 * Receives the result of the post detail screen and asks the profile view model to refresh the
 * post it reports, by launching a refresh coroutine in the view model's scope with the returned
 * post id.
 */
package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import app.profile2.ProfileViewModel;
import app.profile2.RefreshPost;

import com.seltanex.app.post.detail.PostDetailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class PostDetailConsumer implements ActivityResultCallback<PostDetailActivity.Output> {
    public final ProfileFragment fragment;

    public PostDetailConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(PostDetailActivity.Output output) {
        ProfileFragment profileFragment = this.fragment;
        PostDetailActivity.Output output2 = output;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(profileFragment, "");
        ProfileViewModel profileViewModel = profileFragment.getViewModel();
        // A null output throws here, so this callback expects the detail screen to return an
        // Output; the id itself is passed on unchecked, even if null.
        String str = output2.postId;
        Objects.requireNonNull(profileViewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null, new RefreshPost(str, profileViewModel, null), 3, null);
    }
}
