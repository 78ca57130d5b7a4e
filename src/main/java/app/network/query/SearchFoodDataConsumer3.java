/*
 * Success callback for the food search GraphQL call: it saves the response's data in the shared
 * holder and releases the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodDataConsumer3 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public SearchFoodDataConsumer3(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<?> response) {
        Intrinsics.stringPlus("searchFood response: ", response);
        // Only the data payload is kept; any errors reported inside the GraphQLResponse are not
        // passed on.
        result.element = response.getData();
        latch.countDown();
    }
}
