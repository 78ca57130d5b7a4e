/*
 * Task that, when run, asks the group fragment to recompute its unread state from the fragment's
 * search key and position as they stand at run time, not when the task was created.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 延迟执行 setChatUnread
 */
public final class DelayedRefreshRunnable implements Runnable {
    public final GroupFragment owner;

    public DelayedRefreshRunnable(GroupFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GroupFragment this_ = this.owner;
        int i = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.setChatUnread(this_.searchKey, this_.position);
    }
}
