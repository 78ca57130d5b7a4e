/*
 * Success handler that hands a food search's response data to a waiting thread through the shared
 * ref, then releases that thread through the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodResponseConsumer15 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef $data;
    public final CountDownLatch $latch;

    public SearchFoodResponseConsumer15(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$data = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(GraphQLResponse<?> graphQLResponse) {
        Ref.ObjectRef objectRef = this.$data;
        CountDownLatch countDownLatch = this.$latch;
        Intrinsics.stringPlus("searchFood response: ", graphQLResponse);
        // The write comes before countDown so the thread returning from await reads this value;
        // any GraphQL errors in the response are not examined.
        objectRef.element = graphQLResponse.getData();
        countDownLatch.countDown();
    }
}
