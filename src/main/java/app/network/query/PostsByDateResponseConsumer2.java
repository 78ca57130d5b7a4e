/*
 * Amplify success callback that places a GraphQL response's data in the shared holder and then
 * releases the one-count latch so the waiting caller can continue.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateResponseConsumer2 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public PostsByDateResponseConsumer2(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // The write precedes countDown, so the awaiting thread reads the data; only getData is
        // used, and response errors are ignored.
        $result.element = response.getData();
        $latch.countDown();
    }
}
