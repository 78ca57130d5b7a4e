package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback for searchFood that passes the response data to the waiting thread through the
 * shared holder.
 */
public final class SearchFoodResponseConsumer16 implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public SearchFoodResponseConsumer16(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse searchFoodResult = (GraphQLResponse) response;

        n.q.c.j_2.j("searchFood response: ", searchFoodResult);
        objectRef.g = searchFoodResult.getData();
        // Counting down only after the store means a waiter released here finds the data already
        // stored.
        countDownLatch.countDown();
    }
}
