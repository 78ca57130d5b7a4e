package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback for createIMUserChat. It keeps only the response data, not its error list, then
 * releases the waiting caller.
 */
public final class CreateIMUserChatResponseConsumer implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public CreateIMUserChatResponseConsumer(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        GraphQLResponse response = (GraphQLResponse) obj;
        Intrinsics.stringPlus("createIMUserChat response: ", response);
        // Stored before countDown so the thread blocked in await reads it. It may be null when the
        // response holds no data.
        this.$result.element = response.getData();
        this.$latch.countDown();
    }
}
