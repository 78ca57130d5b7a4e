/*
 * Forwards a like tap on a reply to the adapter's actionListener as onChildLikeClick, with the
 * reply's group and child indexes.
 */
package app.ui.comment;

import android.view.View;

import app.ui.bean.SecondLevelBean;

public final class ChildLikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final SecondLevelBean item;

    public ChildLikeClickListener(CommentAdapter adapter2, SecondLevelBean secondLevelBean) {
        this.adapter = adapter2;
        this.item = secondLevelBean;
    }

    public final void onClick(View view) {
        // Only child indexes up to 99999 reach the listener; for larger values the tap does
        // nothing.
        if (this.item.childIndex <= 99999) {
            this.adapter.actionListener.onChildLikeClick(this.item.groupIndex, this.item.childIndex);
        }
    }
}
