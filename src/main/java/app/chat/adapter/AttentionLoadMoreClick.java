package app.chat.adapter;

import android.view.View;

/**
 * The tap on the load-more row of an AttentionAdapter, made on each bind with the row's position.
 * The adapter's listeners have no load-more callback, so the tap changes nothing.
 */
public final class AttentionLoadMoreClick implements View.OnClickListener {
    public final AttentionAdapter owner;
    public final int position;

    public AttentionLoadMoreClick(AttentionAdapter attentionAdapter, int position) {
        this.owner = attentionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    }
}
