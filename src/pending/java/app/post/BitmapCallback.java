package app.post;

import androidx.activity.result.ActivityResultCallback;

/**
 * Registered as a result callback. It takes no action, so a result changes nothing.
 */
public final class BitmapCallback implements ActivityResultCallback {
    public final CreatePostFragment fragment;

    public BitmapCallback(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The captured bitmap is not used.
    }
}
