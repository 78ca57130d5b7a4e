/*
 * Opens the record screen for a post when a PostOpened event arrives, launching recordLauncher
 * with a RecordActivity.Input built from the event's post id. Every other PostEvent is ignored.
 */
package app.chat.ui;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;
import androidx.lifecycle.Observer;

public final class RecordNavigationObserver implements Observer {
    public final RestaurantSearchFragment fragment;

    public RecordNavigationObserver(RestaurantSearchFragment restaurantSearchFragment) {
        this.fragment = restaurantSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantSearchFragment restaurantSearchFragment = this.fragment;
        Event event = (Event) obj;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(restaurantSearchFragment, "");
        PostEvent postEvent = (PostEvent) event.getContent();
        if (postEvent instanceof PostEvent.PostOpened) {
            // No launch options are passed, and the result comes back through whatever callback
            // recordLauncher was registered with.
            restaurantSearchFragment.recordLauncher.launch(new RecordActivity.Input(((PostEvent.PostOpened) postEvent).postId), null);
        }
    }
}
