/*
 * Forwards a click on a top-level comment's action icon to the adapter's actionListener, passing
 * the clicked view and that comment's groupIndex.
 */
package app.ui.comment;

import android.view.View;

import app.ui.bean.CommentGroupBean;

public final class ActionClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentGroupBean item;

    public ActionClickListener(CommentAdapter adapter2, CommentGroupBean commentGroupBean) {
        this.adapter = adapter2;
        this.item = commentGroupBean;
    }

    public final void onClick(View view) {
        this.adapter.actionListener.onActionClick(view, this.item.groupIndex);
    }
}
