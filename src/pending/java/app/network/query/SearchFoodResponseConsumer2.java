package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback. It stores getData() before counting down, so the thread released from await()
 * reads the data from result.g.
 */
public final class SearchFoodResponseConsumer2
        implements Consumer {
    public final n.q.c.v result;

    public final CountDownLatch latch;

    public SearchFoodResponseConsumer2(n.q.c.v result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        n.q.c.v result = this.result;
        CountDownLatch latch = this.latch;
        GraphQLResponse response = (GraphQLResponse) value;
        n.q.c.j_2.j("searchFood response: ", response);
        result.g = response.getData();
        latch.countDown();
    }
}
