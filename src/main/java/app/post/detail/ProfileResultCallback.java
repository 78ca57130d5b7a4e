/*
 * Handles the profile activity's result by starting RetrievePostCoroutine in the view model's
 * scope, looking the view model up through the fragment when the result arrives.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileResultCallback implements ActivityResultCallback {
    public final PostDetailFragment fragment;

    public ProfileResultCallback(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException for a result of another type; null passes, and the
        // output is not read afterward.
        ProfileActivity.Output output = (ProfileActivity.Output) result;
        // Reload the post after returning from the profile
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetrievePostCoroutine(viewModel, null));
    }
}
