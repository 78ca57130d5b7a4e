/*
 * Reloads the bookmark list on each Event by calling the view model's reload with the fragment's
 * currentPage; the event's content is not read.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailObserver implements Observer<Event> {

    public final BookMarkFragment owner;

    public PostDetailObserver(BookMarkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Event unitEvent) {
        BookMarkFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // currentPage is read when the event arrives, so the reload targets the page shown at that
        // moment.
        fragment.getViewModel().reload(fragment.currentPage);
    }
}
