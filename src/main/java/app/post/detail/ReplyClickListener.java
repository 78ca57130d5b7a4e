/*
 * Sends each click to the view model's clickUser, the same call CommentClickListener makes,
 * through the fragment's current view model.
 */
package app.post.detail;

import android.view.View;

public final class ReplyClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public ReplyClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().clickUser();
    }
}
