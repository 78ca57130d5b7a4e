/*
 * Forwards a tap on a shared-user card to ChatItemClickListener.onUserClick on the adapter. It
 * passes the tapped view and the user bean bound at construction.
 */
package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONShareUserBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShareUserClickListener2 implements View.OnClickListener {
    public final ChatMessageAdapter presenter;
    public final JSONShareUserBean shareUser;

    public ShareUserClickListener2(ChatMessageAdapter presenter, JSONShareUserBean shareUser) {
        this.presenter = presenter;
        this.shareUser = shareUser;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageAdapter adapter = this.presenter;
        JSONShareUserBean objectList = this.shareUser;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
        // Throws if the adapter's listener is unset. A null user bean throws on the following
        // check, so the callback never receives null.
        Intrinsics.checkNotNull(callback);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(objectList, "objectList");
        callback.onUserClick(v, objectList);
    }
}
