/*
 * Forwards a tap on a shared-post card to ChatItemClickListener.onPostClick on the adapter. It
 * passes the tapped view and the post bean bound at construction.
 */
package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONSharePostBean;

import kotlin.jvm.internal.Intrinsics;

public final class SharePostClickListener implements View.OnClickListener {
    public final ChatMessageAdapter presenter;
    public final JSONSharePostBean post;

    public SharePostClickListener(ChatMessageAdapter presenter, JSONSharePostBean post) {
        this.presenter = presenter;
        this.post = post;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageAdapter adapter = this.presenter;
        JSONSharePostBean objectList = this.post;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
        // Throws if the adapter's listener is unset. The bean is checked next, and a null bean
        // also throws before the callback runs.
        Intrinsics.checkNotNull(callback);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        Intrinsics.checkNotNullExpressionValue(objectList, "objectList");
        callback.onPostClick(v, objectList);
    }
}
