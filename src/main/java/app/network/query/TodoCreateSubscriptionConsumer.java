/*
 * Subscription callback for received messages: each response is logged twice at error level, then
 * its data is posted as a sticky EventBus event wrapped in ReceiveMessageEndPoint. One stateless
 * INSTANCE serves every call.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import app.chat.endpoint.ReceiveMessageEndPoint;
import app.social.model.ReceiveMessageResult;
import kotlin.jvm.internal.Intrinsics;

public final class TodoCreateSubscriptionConsumer
        implements Consumer<GraphQLResponse<ReceiveMessageResult>> {
    public static final TodoCreateSubscriptionConsumer INSTANCE = new TodoCreateSubscriptionConsumer();

    @Override
    public final void accept(GraphQLResponse it) {
        String msg = "消息通知";
        Log.e(
                msg,
                Intrinsics.stringPlus(
                        "Todo create subscription received: = ", it.getData()));
        // The chained getters throw NullPointerException if the data or any nested object is null,
        // and then no event is posted.
        Log.e(
                "NetworkQuery",
                Intrinsics.stringPlus(
                        "消息推送==",
                        ((ReceiveMessageResult) it.getData()).getGetReceiveMessage().getSendMessage().getType()));

        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        ReceiveMessageResult data = (ReceiveMessageResult) it.getData();
        // postSticky also keeps this latest event so later subscribers receive it.
        eventBus.postSticky(new ReceiveMessageEndPoint(data));
    }
}
