/*
 * Success callback for an Amplify GraphQL call: it copies the response data into the shared holder
 * and then counts down the latch the caller waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateResponseConsumer4 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public PostsByDateResponseConsumer4(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<?> response) {
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // The write precedes countDown, so the thread released from await sees this data value.
        result.element = response.getData();
        latch.countDown();
    }
}
