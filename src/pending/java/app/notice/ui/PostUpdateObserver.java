package app.notice.ui;

import app.social.model.DeleteUserNoticeResult;

public final class PostUpdateObserver implements k.p.v {
    public final NoticeFragment fragment;

    public PostUpdateObserver(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    @Override
    public final void a(Object obj) {
        NoticeFragment noticeFragment = this.fragment;
        DeleteUserNoticeResult deleteUserNoticeResult = (DeleteUserNoticeResult) obj;
        int i = NoticeFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "");
        noticeFragment.getViewModel().loadNotices(noticeFragment.tabType);
    }
}
