/*
 * Success callback for a GraphQL query whose caller blocks on a latch. accept takes the data out
 * of the GraphQLResponse, places it in the shared ObjectRef, and counts down the latch so the
 * caller can return it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback. It stores getData() before counting down, so the thread released from await()
 * reads the data from result.element.
 */
public final class SearchFoodResponseConsumer2
        implements Consumer {
    /**
     * The waiting thread reads element from this ref after it is released.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public final CountDownLatch latch;

    public SearchFoodResponseConsumer2(kotlin.jvm.internal.Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef result = this.result;
        CountDownLatch latch = this.latch;
        GraphQLResponse response = (GraphQLResponse) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood response: ", response);
        // Only getData() is kept, and whatever it returns becomes the waiter's result, including
        // null.
        result.element = response.getData();
        latch.countDown();
    }
}
