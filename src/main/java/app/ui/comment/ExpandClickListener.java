/*
 * Forwards a tap on an expand or collapse row to actionListener.onExpandClick, passing the view,
 * the row's groupIndex and its text field.
 */
package app.ui.comment;

import android.view.View;

import app.ui.bean.CommentGroupData;

public final class ExpandClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentGroupData item;

    public ExpandClickListener(CommentAdapter adapter2, CommentGroupData commentGroupData) {
        this.adapter = adapter2;
        this.item = commentGroupData;
    }

    public final void onClick(View view) {
        this.adapter.actionListener.onExpandClick(view, this.item.groupIndex, this.item.text);
    }
}
