/*
 * Ends the hosting activity when the create-post fragment's close control is clicked, with no
 * confirmation step.
 */
package app.post;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final CreatePostFragment fragment;

    public CloseClickListener(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        activity.finish();
    }
}
