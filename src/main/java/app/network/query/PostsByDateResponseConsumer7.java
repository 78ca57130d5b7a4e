/*
 * Success handler that copies the GraphQL response data into the waiter's data ref and counts the
 * latch down, letting the blocked caller resume.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateResponseConsumer7 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef $data;
    public final CountDownLatch $latch;

    public PostsByDateResponseConsumer7(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$data = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(GraphQLResponse<?> graphQLResponse) {
        Ref.ObjectRef objectRef = this.$data;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        // Set before countDown so the value is visible to the thread leaving await; the response's
        // error list is dropped.
        objectRef.element = graphQLResponse.getData();
        countDownLatch.countDown();
    }
}
