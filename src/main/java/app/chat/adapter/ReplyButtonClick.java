/*
 * Forwards a click in an AttentionAdapter row to the adapter listener's onAvatarClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyButtonClick implements android.view.View.OnClickListener {
    public final AttentionAdapter owner;
    public final AttentionAdapter.AttentionUserHolder holder;

    public ReplyButtonClick(AttentionAdapter attentionAdapter,
                     AttentionAdapter.AttentionUserHolder attentionUserHolder) {
        super();
        this.owner = attentionAdapter;
        this.holder = attentionUserHolder;
    }

    /**
     * The position is read at click time and may be -1 (NO_POSITION) while the holder is unbound.
     * A null listener makes the click do nothing.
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
