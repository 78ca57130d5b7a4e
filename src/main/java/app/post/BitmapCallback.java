/*
 * Holds the create-post fragment for a bitmap activity result and returns as soon as a result
 * arrives.
 */
package app.post;

import androidx.activity.result.ActivityResultCallback;

public final class BitmapCallback implements ActivityResultCallback<android.graphics.Bitmap> {
    public final CreatePostFragment fragment;

    public BitmapCallback(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onActivityResult(android.graphics.Bitmap obj) {
        // The captured bitmap is not used.
    }
}
