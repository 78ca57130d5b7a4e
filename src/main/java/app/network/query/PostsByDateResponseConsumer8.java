/*
 * Success handler that stores the response's data for a posts-by-date waiter and then releases its
 * latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateResponseConsumer8 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef $data;
    public final CountDownLatch $latch;

    public PostsByDateResponseConsumer8(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$data = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(GraphQLResponse<?> graphQLResponse) {
        Ref.ObjectRef objectRef = this.$data;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        // Only getData is kept and errors inside the response are ignored; the write comes before
        // countDown so the waiter sees it after await.
        objectRef.element = graphQLResponse.getData();
        countDownLatch.countDown();
    }
}
