/*
 * Click handler for one notice row. It holds the adapter, a reference cell carrying the row's
 * user, and the view holder. On a click it reports that user to the adapter's listener and then
 * closes the row's swipe layout.
 */
package app.notice.ui;

import android.view.View;

import app.social.model.UserByUserinfoResult;

public final class ChatItemClickListener implements View.OnClickListener {
    public final NoticeFragment.NoticeAdapter owner;
    public final kotlin.jvm.internal.Ref.ObjectRef item;
    public final NoticeFragment.NoticeViewHolder holder;

    public ChatItemClickListener(NoticeFragment.NoticeAdapter noticeAdapter, kotlin.jvm.internal.Ref.ObjectRef objectRef, NoticeFragment.NoticeViewHolder noticeViewHolder) {
        this.owner = noticeAdapter;
        this.item = objectRef;
        this.holder = noticeViewHolder;
    }

    /** The row's user held directly, as the adapter passes it. */
    public ChatItemClickListener(NoticeFragment.NoticeAdapter noticeAdapter, UserByUserinfoResult item, NoticeFragment.NoticeViewHolder noticeViewHolder) {
        this(noticeAdapter, refTo(item), noticeViewHolder);
    }

    /**
     * Wraps the user in a new reference cell so the second constructor can delegate to the first.
     * Each call makes its own cell.
     */
    private static kotlin.jvm.internal.Ref.ObjectRef refTo(UserByUserinfoResult item) {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        ref.element = item;
        return ref;
    }

    @Override
    public final void onClick(View view) {
        NoticeFragment.NoticeAdapter noticeAdapter = this.owner;
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.item;
        NoticeFragment.NoticeViewHolder noticeViewHolder = this.holder;
        // These Kotlin null checks on the captured fields run first, so a null field throws before
        // anything is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeAdapter, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeViewHolder, "$holder");
        // The cell's element is cast back to the user type and passed to the listener. The swipe
        // layout is closed only afterwards, so if the listener throws, the row stays open.
        noticeAdapter.getListener().onUserSelected((UserByUserinfoResult) objectRef.element);
        noticeViewHolder.getSwipeLayout().close();
    }
}
