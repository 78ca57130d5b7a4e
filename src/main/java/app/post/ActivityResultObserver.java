/*
 * Receives a Boolean activity result for the create-post screen. It unboxes the value, so a null
 * result throws, and null-checks the fragment; nothing else here acts on the result.
 */
package app.post;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultObserver implements ActivityResultCallback<Boolean> {
    public final CreatePostFragment fragment;

    public ActivityResultObserver(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        CreatePostFragment owner = this.fragment;
        ((Boolean) result).booleanValue();
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
    }
}
