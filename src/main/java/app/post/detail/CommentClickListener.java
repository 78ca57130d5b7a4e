/*
 * Forwards a click to the view model's clickUser, fetching the view model from the fragment each
 * time the click fires.
 */
package app.post.detail;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public CommentClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().clickUser();
    }
}
