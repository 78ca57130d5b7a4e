/*
 * Opens RecordActivity for a post id when an observed Event yields a PostEvent.PostOpened, using
 * the fragment's recordLauncher.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RecordNavObserver implements Observer {
    public final AllFoodRecordFragment fragment;

    @Override
    public final void onChanged(Object o) {
        AllFoodRecordFragment fragment = this.fragment;
        Event event = (Event) o;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This PostEvent is the one from app.foodrecord.detail. Null content, or any subtype other
        // than PostOpened, launches nothing.
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            fragment.recordLauncher.launch(new RecordActivity.Input(((PostEvent.PostOpened) postEvent).postId), null);
        }
    }

    public RecordNavObserver(AllFoodRecordFragment feedFragment) {
        this.fragment = feedFragment;
    }
}
