/*
 * No-op receiver for results of the post detail screen, kept as one shared INSTANCE.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.post.detail.PostDetailActivity;

public final class PostDetailResultCallback implements ActivityResultCallback<PostDetailActivity.Output> {

    public static final PostDetailResultCallback INSTANCE = new PostDetailResultCallback();

    @Override
    public final void onActivityResult(PostDetailActivity.Output output) {
        // The result is not used.
    }
}
