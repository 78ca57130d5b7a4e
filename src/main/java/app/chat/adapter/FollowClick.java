/*
 * Passes the NoticeEntity bound to a NoticeAdapter row to the adapter listener's onFollowClick,
 * with an empty string as the second argument.
 */
package app.chat.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.chat.entity.NoticeEntity;

public final class FollowClick implements android.view.View.OnClickListener {
    public final NoticeAdapter owner;
    public final Ref.ObjectRef item;

    public FollowClick(NoticeAdapter noticeAdapter, Ref.ObjectRef objectRef) {
        super();
        this.owner = noticeAdapter;
        this.item = objectRef;
    }

    /**
     * adapter.listener is dereferenced without a check, so it must be set before any click. No row
     * position is sent, only the entity from the ref.
     */
    @Override
    public final void onClick(View view) {
        NoticeAdapter adapter = this.owner;
        Ref.ObjectRef item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.onFollowClick((NoticeEntity) item.element, "");
    }
}
