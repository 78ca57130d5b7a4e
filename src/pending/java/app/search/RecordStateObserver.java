package app.search;

import com.seltanex.app.deliciousfood.foodrecord.RecordActivity;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

public final class RecordStateObserver implements k.p.v {
    public final SearchFragment fragment;

    public RecordStateObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Event event = (Event) o;
        PostEvent postEvent = (PostEvent) event.getContentIfNotHandled();
        if (postEvent instanceof PostEvent.PostOpened) {
            String recordId = ((PostEvent.PostOpened) postEvent).recordId;
            fragment.recordLauncher.a(new RecordActivity.Input(recordId), null);
        }
    }
}
