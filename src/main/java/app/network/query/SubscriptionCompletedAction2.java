/*
 * Stateless subscription-completion callback, shared through INSTANCE, that only writes one info
 * line to the Android log.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.core.Action;

public final class SubscriptionCompletedAction2 implements Action {
    public static final SubscriptionCompletedAction2 INSTANCE = new SubscriptionCompletedAction2();

    @Override
    public final void call() {
        Log.i("入群通知", "Subscription completed=");
    }
}
