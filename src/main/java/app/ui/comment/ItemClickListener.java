/*
 * Passes a tap on a reply's content text through to the whole row by calling performClick on the
 * holder's itemView. When the span movement method reports hasSelection, nothing happens here.
 */
package app.ui.comment;

import android.view.View;

import app.ui.dialog.SpanLinkMovementMethod;

public final class ItemClickListener implements View.OnClickListener {
    public final SpanLinkMovementMethod movementMethod;
    public final com.chad.library.adapter.base.BaseViewHolder holder;

    public ItemClickListener(SpanLinkMovementMethod spanLinkMovementMethod, com.chad.library.adapter.base.BaseViewHolder baseViewHolder) {
        this.movementMethod = spanLinkMovementMethod;
        this.holder = baseViewHolder;
    }

    public final void onClick(View view) {
        if (!this.movementMethod.hasSelection) {
            this.holder.itemView.performClick();
        }
    }
}
