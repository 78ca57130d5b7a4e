package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback that stores the response data, then releases the thread blocked on the latch.
 */
public final class GetPostsByDateResponseConsumer7 implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetPostsByDateResponseConsumer7(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        n.q.c.j_2.j("getPostsByDate response: ", getPostsByDateResult);
        objectRef.g = getPostsByDateResult.getData();
        // This must come after the store so that the waiter sees the data.
        countDownLatch.countDown();
    }
}
