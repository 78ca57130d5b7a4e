package app.post;

import android.view.View;

/**
 * Starts a post submission on the fragment's view model on each click, with no checks made here.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final CreatePostFragment fragment;

    public SubmitClickListener(CreatePostFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().submitPost();
    }
}
