/*
 * Observer of wrapped post events: when an event's content is a PostOpened, it launches the record
 * screen with that event's post id.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;
import kotlin.jvm.internal.Intrinsics;

public final class RecordOpenObserver implements Observer {
    public final GroupFragment fragment;

    public RecordOpenObserver(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        GroupFragment this_apply = fragment;
        Event event = (Event) t;
        int i = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Other PostEvent kinds and null content fail the instanceof test and launch nothing.
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            this_apply.recordLauncher.launch(new RecordActivity.Input(((PostEvent.PostOpened) postEvent).postId), null);
        }
    }
}
