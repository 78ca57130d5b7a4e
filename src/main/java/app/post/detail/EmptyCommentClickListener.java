/*
 * Comment item listener whose action callback and click callback both do nothing.
 */
package app.post.detail;

import android.view.View;

import app.comment.CommentAdapter;

public final class EmptyCommentClickListener implements CommentAdapter.CommentItemListener {
    @Override
    public void onItemAction(int id) {}

    @Override
    public void onItemClick(View view, int type) {
    }
}
