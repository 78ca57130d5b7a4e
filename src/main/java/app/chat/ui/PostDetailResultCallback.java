package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

public final class PostDetailResultCallback implements ActivityResultCallback {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final PostDetailResultCallback instance = new PostDetailResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        // Nothing to handle when the post detail screen returns.
    }
}
