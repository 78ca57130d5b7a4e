/*
 * Success callback for the food search request that stores the response's data in the shared slot
 * and then counts down the latch to wake the waiting caller.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodResponseConsumer20 implements Consumer {

    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public SearchFoodResponseConsumer20(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        Ref.ObjectRef result = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) value;
        Intrinsics.stringPlus("searchFood response: ", graphQLResponse);
        // The data is taken as-is; errors listed in the response are not recorded, so a null here
        // can mean a failed search.
        result.element = graphQLResponse.getData();
        // The latch opens only after the slot is written, so the waiter cannot read a stale value.
        countDownLatch.countDown();
    }
}
