/*
 * Receives the result of the post-editing activity and, as written, takes no action on it; a
 * single shared INSTANCE is enough since the class holds no state.
 */
package app.post.detail;

import com.seltanex.app.ui.act.EditeHomePostActivity;

import androidx.activity.result.ActivityResultCallback;

public final class EditPostResultListener implements ActivityResultCallback<EditeHomePostActivity.Output> {
    public static final EditPostResultListener INSTANCE = new EditPostResultListener();

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(EditeHomePostActivity.Output result) {
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
    }
}
