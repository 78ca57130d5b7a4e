/*
 * Refreshes the discovery feed when the profile screen returns, passing on the post id found in
 * its output.
 */
package app.discovery;

import com.seltanex.app.profile.ProfileActivity;

public final class ProfileResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final DiscoveryFragment host;

    public ProfileResultCallback(DiscoveryFragment discoveryFragment) {
        this.host = discoveryFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        DiscoveryFragment discoveryFragment = this.host;
        ProfileActivity.Output output = (ProfileActivity.Output) result;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discoveryFragment, "this$0");
        // A null output gives a null id, so the refresh still runs but names no post.
        String postId = output == null ? null : output.postId;
        discoveryFragment.getViewModel().refreshPostAndCreator(postId);
    }
}
