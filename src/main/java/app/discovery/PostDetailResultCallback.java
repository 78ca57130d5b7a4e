/*
 * Result callback for the post detail screen. It asks the fragment's view model to refresh the
 * post whose id the screen returned.
 */
package app.discovery;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.post.detail.PostDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailResultCallback implements ActivityResultCallback {
    public final DiscoveryFragment fragment;

    public PostDetailResultCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        DiscoveryFragment fragment = this.fragment;
        PostDetailActivity.Output output = (PostDetailActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DiscoveryViewModel viewModel = fragment.getViewModel();
        String postId;
        // A null Output sends null as the id, the same value the forward-post callback always
        // sends. Otherwise the returned postId is passed through unchanged.
        if (output == null) {
            postId = null;
        } else {
            postId = output.postId;
        }

        viewModel.refreshPost(postId);
    }
}
