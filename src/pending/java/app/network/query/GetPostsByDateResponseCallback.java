package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback that stores the GraphQL data in the shared holder. It is also the success
 * handler for deleteFoodShopReply.
 */
public final class GetPostsByDateResponseCallback implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetPostsByDateResponseCallback(final n.q.c.v result, final CountDownLatch latch) {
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
        // Counting down after the store lets the waiter see the data.
        countDownLatch.countDown();
    }
}
