/*
 * Handles the result of ForwardPostActivity for a BookMarkFragment by asking the fragment's view
 * model to refresh post and creator data.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ForwardPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardPostResultCallback implements ActivityResultCallback<ForwardPostActivity.Output> {
    public final BookMarkFragment fragment;

    public ForwardPostResultCallback(BookMarkFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ForwardPostActivity.Output input) {
        BookMarkFragment fragment = this.fragment;
        ForwardPostActivity.Output result = input;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        // The returned Output is not read. Any result, including null, triggers the refresh with a
        // null argument.
        fragment.getViewModel().refreshPostAndCreator(null);
    }




}
