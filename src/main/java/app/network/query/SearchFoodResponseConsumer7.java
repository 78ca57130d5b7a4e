/*
 * Food search success callback that moves the data payload of a GraphQLResponse into the shared
 * holder and releases whoever waits on the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodResponseConsumer7 implements Consumer<GraphQLResponse<?>> {
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public SearchFoodResponseConsumer7(Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<?> response) {
        Intrinsics.stringPlus("searchFood response: ", response);
        // If getData() returns null, null is stored and the latch still opens.
        result.element = response.getData();
        latch.countDown();
    }
}
