package app.hub.filters;

import com.amplifyframework.hub.AWSHubPlugin;
import com.amplifyframework.hub.HubEvent;

public final class HubEventDispatchRunnable implements Runnable {
    public final AWSHubPlugin.Subscription subscription;
    public final HubEvent event;

    public HubEventDispatchRunnable(AWSHubPlugin.Subscription subscription, HubEvent hubEvent) {
        this.subscription = subscription;
        this.event = hubEvent;
    }

    @Override
    public final void run() {
        // The subscriber is read when this runs, not when constructed; exceptions from onEvent
        // reach whoever runs it.
        this.subscription.getHubSubscriber().onEvent(this.event);
    }
}
