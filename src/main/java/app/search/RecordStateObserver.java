/*
 * Observer of navigation events that opens the record screen through recordLauncher when an event
 * carries PostOpened with a record id.
 */
package app.search;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

public final class RecordStateObserver implements androidx.lifecycle.Observer {
    public final SearchFragment fragment;

    public RecordStateObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Event event = (Event) o;
        // instanceof is false for null, so an event whose content is null or of another type opens
        // nothing.
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            String recordId = ((PostEvent.PostOpened) postEvent).recordId;
            fragment.recordLauncher.launch(new RecordActivity.Input(recordId), null);
        }
    }
}
