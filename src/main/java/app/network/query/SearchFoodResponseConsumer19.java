/*
 * Amplify success callback for a food search. It stores the response's data payload, not the whole
 * GraphQLResponse, in the shared holder and then counts down the latch that a waiting thread
 * blocks on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodResponseConsumer19 implements Consumer {
    public final CountDownLatch latch;
    public final Ref.ObjectRef result;

    public SearchFoodResponseConsumer19(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.stringPlus("searchFood response: ", graphQLResponse);
        // Only getData() is kept; the rest of the GraphQLResponse is not passed to the waiter.
        objectRef.element = graphQLResponse.getData();
        // Comes after the write, so the released thread is sure to see the stored data.
        countDownLatch.countDown();
    }
}
