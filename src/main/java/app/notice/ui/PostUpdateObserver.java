/*
 * Observer for the notice fragment that reloads the notices for the fragment's current tab type on
 * every delete-notice result. The result's contents are not read; only its arrival triggers the
 * reload.
 */
package app.notice.ui;

import app.social.model.DeleteUserNoticeResult;
import androidx.lifecycle.Observer;

public final class PostUpdateObserver implements Observer {
    public final NoticeFragment fragment;

    public PostUpdateObserver(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeFragment noticeFragment = this.fragment;
        DeleteUserNoticeResult deleteUserNoticeResult = (DeleteUserNoticeResult) obj;
        int i = NoticeFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "");
        noticeFragment.getViewModel().loadNotices(noticeFragment.tabType);
    }
}
