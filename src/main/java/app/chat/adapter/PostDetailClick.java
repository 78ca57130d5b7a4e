/*
 * Handles a click on a NoticeAdapter row by passing the bound NoticeEntity to the adapter
 * listener's onItemClick, then closing the row's swipe layout.
 */
package app.chat.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.NoticeEntity;

public final class PostDetailClick implements android.view.View.OnClickListener {
    public final NoticeAdapter owner;
    public final Ref.ObjectRef item;
    /**
     * It is kept so that the row's swipe menu can be closed after the click is handled.
     */
    public final SwipeViewHolder holder;

    public PostDetailClick(NoticeAdapter noticeAdapter, Ref.ObjectRef objectRef,
                    SwipeViewHolder swipeViewHolder) {
        super();
        this.owner = noticeAdapter;
        this.item = objectRef;
        this.holder = swipeViewHolder;
    }

    /**
     * The listener is called before the swipe layout is closed, and adapter.listener is not
     * null-checked. If the callback throws, the row stays open.
     */
    @Override
    public final void onClick(View view) {
        final NoticeAdapter adapter = this.owner;
        Ref.ObjectRef item = this.item;
        SwipeViewHolder swipeViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(swipeViewHolder, "$holder");
        adapter.listener.onItemClick((NoticeEntity) item.element);
        swipeViewHolder.swipeLayout.close();
    }
}
