/*
 * Success callback for a food search. It puts the response data into the shared ObjectRef and
 * releases the one-count latch so the blocked requester can continue.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodResponseConsumer16 implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public SearchFoodResponseConsumer16(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse searchFoodResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("searchFood response: ", searchFoodResult);
        // getData is stored without checking getErrors, so a response carrying only errors still
        // wakes the waiter, holding whatever getData gave.
        objectRef.element = searchFoodResult.getData();
        countDownLatch.countDown();
    }
}
