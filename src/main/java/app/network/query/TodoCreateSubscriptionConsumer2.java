/*
 * Subscription handler shared through INSTANCE that logs each received UserNoticeMessage. It then
 * posts the message, wrapped in a ReceiveGroupEndPoint, to the default EventBus for any registered
 * subscribers.
 */
package app.network.query;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import app.chat.endpoint.ReceiveGroupEndPoint;
import app.social.model.UserNoticeMessage;
import kotlin.jvm.internal.Intrinsics;

public final class TodoCreateSubscriptionConsumer2 implements Consumer<GraphQLResponse<UserNoticeMessage>> {
    public static final TodoCreateSubscriptionConsumer2 INSTANCE = new TodoCreateSubscriptionConsumer2();

    public TodoCreateSubscriptionConsumer2() {
    }

    @Override
    public final void accept(GraphQLResponse<UserNoticeMessage> graphQLResponse) {
        Log.i("入群通知", Intrinsics.stringPlus("Todo create subscription received: = ", graphQLResponse.getData()));
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        Object data = graphQLResponse.getData();
        // A response without data throws here, after the log line has already been written, so
        // nothing is posted to the bus for it.
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        bus.post(new ReceiveGroupEndPoint((UserNoticeMessage) data));
    }
}
