package app.notice.ui;

import android.view.View;

import app.social.model.UserByUserinfoResult;

public final class ChatItemClickListener implements View.OnClickListener {
    public final NoticeFragment.NoticeAdapter owner;
    public final n.q.c.v item;
    public final NoticeFragment.NoticeViewHolder holder;

    public ChatItemClickListener(NoticeFragment.NoticeAdapter noticeAdapter, n.q.c.v objectRef, NoticeFragment.NoticeViewHolder noticeViewHolder) {
        this.owner = noticeAdapter;
        this.item = objectRef;
        this.holder = noticeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NoticeFragment.NoticeAdapter noticeAdapter = this.owner;
        n.q.c.v objectRef = this.item;
        NoticeFragment.NoticeViewHolder noticeViewHolder = this.holder;
        n.q.c.j_2.e(noticeAdapter, "");
        n.q.c.j_2.e(objectRef, "");
        n.q.c.j_2.e(noticeViewHolder, "$holder");
        noticeAdapter.listener.onItemClick((UserByUserinfoResult) objectRef.g);
        noticeViewHolder.swipeLayout.b();
    }
}
