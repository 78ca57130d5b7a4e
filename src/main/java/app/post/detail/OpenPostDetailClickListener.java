/*
 * Opens the post detail screen for the id stored in PostDetailFragment's static pendingPostId.
 */
package app.post.detail;

import android.view.View;

import com.seltanex.app.post.detail.PostDetailActivity;

public final class OpenPostDetailClickListener implements View.OnClickListener {

    public final PostDetailFragment fragment;

    public OpenPostDetailClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // pendingPostId is read when the click happens, so it reflects whatever was last assigned
        // to it, not its value when the listener was made.
        this.fragment.postDetailLauncher.launch(new PostDetailActivity.Input(PostDetailFragment.pendingPostId), null);
    }
}
