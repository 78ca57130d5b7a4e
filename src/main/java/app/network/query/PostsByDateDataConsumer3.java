/*
 * Amplify GraphQL success callback that stores the response's data payload in a shared holder and
 * counts the latch down so a blocked caller can continue.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateDataConsumer3 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public PostsByDateDataConsumer3(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<?> response) {
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Only the data payload is kept; errors listed in the GraphQLResponse itself are not
        // stored.
        result.element = response.getData();
        latch.countDown();
    }
}
