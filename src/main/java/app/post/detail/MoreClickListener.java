/*
 * Passes each click on its view to the view model's more method, looking the view model up through
 * the fragment when the click happens.
 */
package app.post.detail;

import android.view.View;

public final class MoreClickListener implements View.OnClickListener {
    public final PostDetailFragment fragment;

    public MoreClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().more();
    }
}
