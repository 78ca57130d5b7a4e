/*
 * Completion action for a subscription: it logs, marks NetworkQuery's subscription flag as true,
 * and posts a NetWorkEndPoint(true) event on the default EventBus for subscribers to react to.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.core.Action;

import app.chat.endpoint.NetWorkEndPoint;
import org.greenrobot.eventbus.EventBus;

public final class SubscriptionCompletedAction implements Action {
    /**
     * One shared instance is enough, since call uses only static state.
     */
    public static final SubscriptionCompletedAction INSTANCE = new SubscriptionCompletedAction();

    public SubscriptionCompletedAction() {
    }

    @Override
    public final void call() {
        Log.i("消息通知", "Subscription completed=");
        // The flag is set before the event is posted, so event handlers that read it already see
        // true.
        NetworkQuery.subscriptionActive = true;
        EventBus.getDefault().post(new NetWorkEndPoint(true));
    }
}
