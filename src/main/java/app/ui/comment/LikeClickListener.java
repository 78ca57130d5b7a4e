/*
 * Forwards a like tap on a top-level comment to actionListener.onLikeClick, giving the comment's
 * groupIndex as both the position and the id argument.
 */
package app.ui.comment;

import android.view.View;

import app.ui.bean.CommentGroupBean;

public final class LikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentGroupBean item;

    public LikeClickListener(CommentAdapter adapter2, CommentGroupBean commentGroupBean) {
        this.adapter = adapter2;
        this.item = commentGroupBean;
    }

    public final void onClick(View view) {
        this.adapter.actionListener.onLikeClick(view, this.item.groupIndex, this.item.groupIndex);
    }
}
