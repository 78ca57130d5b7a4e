/*
 * Receives the profile screen's result and asks the bookmark screen's view model to refresh the
 * affected post.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import app.post.detail.PostDetailFragment;

public final class ProfileResultListener implements ActivityResultCallback {
    public final BookMarkFragment fragment;

    @Override
    public final void onActivityResult(Object o) {
        BookMarkFragment owner = this.fragment;
        ProfileActivity.Output output = (ProfileActivity.Output) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // When no output arrives, refreshPost still runs, with a null id.
        owner.getViewModel().refreshPost(output == null ? null : output.postId);
    }

    public ProfileResultListener(BookMarkFragment fragment) {
        this.fragment = fragment;
    }
}
