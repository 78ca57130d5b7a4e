/*
 * Passes a successful GraphQL response's data to a waiting caller through a shared reference, then
 * releases the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class SearchFoodResponseConsumer4 implements Consumer<GraphQLResponse> {
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public SearchFoodResponseConsumer4(Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse it) {
        String message = "searchFood response: " + it;
        // Only getData() is kept, and response errors are not inspected; the store comes before
        // countDown so the waiter sees it.
        this.result.element = it.getData();
        this.latch.countDown();
    }
}
