package app.ui.comment;

import android.view.View;

import app.core.main.ui.bean.SecondLevelBean;

public final class CommentMoreClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final SecondLevelBean item;

    public CommentMoreClickListener(CommentAdapter adapter2, SecondLevelBean secondLevelBean) {
        this.adapter = adapter2;
        this.item = secondLevelBean;
    }

    public final void onClick(View view) {
        // Only strings of up to five characters are parsed, which keeps the value inside int
        // range. Longer ones are ignored.
        if (this.item.position.length() <= 5) {
            this.adapter.actionListener.onMoreClick(view, this.item.targetId, Integer.parseInt(this.item.position));
        }
    }
}
