/*
 * Forwards a tap on a reply's more icon to actionListener.onMoreClick, with the view, the group
 * index and the child index.
 */
package app.ui.comment;

import android.view.View;

import app.ui.bean.SecondLevelBean;

public final class CommentMoreClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final SecondLevelBean item;

    public CommentMoreClickListener(CommentAdapter adapter2, SecondLevelBean secondLevelBean) {
        this.adapter = adapter2;
        this.item = secondLevelBean;
    }

    public final void onClick(View view) {
        // Child indexes above 99999 are dropped, so the tap has no effect for them.
        if (this.item.childIndex <= 99999) {
            this.adapter.actionListener.onMoreClick(view, this.item.groupIndex, this.item.childIndex);
        }
    }
}
