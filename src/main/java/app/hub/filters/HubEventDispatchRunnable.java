/*
 * Binds one hub event to one subscriber so the delivery can be handed to a thread or executor as a
 * Runnable. Each call to run passes the same stored event to onEvent again.
 */
package app.hub.filters;

import com.amplifyframework.hub.HubSubscriber;
import com.amplifyframework.hub.HubEvent;

public final class HubEventDispatchRunnable implements Runnable {
    public final HubSubscriber subscription;
    public final HubEvent event;

    public HubEventDispatchRunnable(HubSubscriber subscription, HubEvent hubEvent) {
        this.subscription = subscription;
        this.event = hubEvent;
    }

    @Override
    public final void run() {
        this.subscription.onEvent(this.event);
    }
}
