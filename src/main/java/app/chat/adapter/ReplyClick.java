/*
 * Forwards a click in an AttentionAdapter row to the adapter listener's onAvatarClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyClick implements android.view.View.OnClickListener {
    public final AttentionAdapter owner;
    public final AttentionAdapter.AttentionUserHolder holder;

    public ReplyClick(AttentionAdapter attentionAdapter,
               AttentionAdapter.AttentionUserHolder attentionUserHolder) {
        super();
        this.owner = attentionAdapter;
        this.holder = attentionUserHolder;
    }

    /**
     * It calls the same callback as ReplyButtonClick, so the listener cannot tell which view was
     * tapped. The position comes from getAdapterPosition at click time and can be -1.
     */
    @Override
    public final void onClick(View view) {
        final AttentionAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        AttentionAdapter.AttentionActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onAvatarClick(holder.getAdapterPosition());
        }
    }
}
