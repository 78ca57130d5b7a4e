/*
 * Click listener that forwards any tap to the view model's clickComment, resolving the view model
 * only at click time.
 */
package app.post.detail;

import android.view.View;

public final class SeeAllClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        PostDetailFragment fragment = this.fragment;
        fragment.getViewModel().clickComment();
    }

    public SeeAllClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }
}
