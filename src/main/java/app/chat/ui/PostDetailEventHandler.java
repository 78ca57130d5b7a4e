/*
 * Receives the result of the post detail activity and casts it to its Output type, with no further
 * action.
 */
package app.chat.ui;

import com.seltanex.app.post.detail.PostDetailActivity;
import androidx.activity.result.ActivityResultCallback;

public final class PostDetailEventHandler implements ActivityResultCallback {
    /**
     * One stateless shared instance serves every registration.
     */
    public static final PostDetailEventHandler instance = new PostDetailEventHandler();

    @Override
    public final void onActivityResult(Object obj) {
        PostDetailActivity.Output it = (PostDetailActivity.Output) obj;
        ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
    }
}
