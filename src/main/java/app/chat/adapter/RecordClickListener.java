/*
 * Forwards a tap on a shared-record message to the owning ChatMessageAdapter's listener. It passes
 * along the tapped view and the record bean captured at construction.
 */
package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONShareRecordBean;

import java.util.Objects;

public final class RecordClickListener implements View.OnClickListener {
    public final JSONShareRecordBean record;
    public final ChatMessageAdapter owner;

    public RecordClickListener(ChatMessageAdapter chatMessageAdapter, JSONShareRecordBean shareRecordBean) {
        this.owner = chatMessageAdapter;
        this.record = shareRecordBean;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageAdapter chatMessageAdapter = this.owner;
        JSONShareRecordBean shareRecordBean = this.record;
        // The listener is read at tap time, so it may be set after this object is made. If it is
        // still null, requireNonNull throws NullPointerException.
        ChatMessageAdapter.ChatItemClickListener chatItemClickListener = chatMessageAdapter.listener;
        Objects.requireNonNull(chatItemClickListener);
        chatItemClickListener.onShareRecordClick(view, shareRecordBean);
    }
}
