/*
 * Response callback for a searchFood request: it places the response's data in the shared holder
 * and counts down the one-count latch that the requesting thread waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodResponseConsumerD implements Consumer<GraphQLResponse> {
    public final CountDownLatch latch;
    public final ObjectRef result;

    public SearchFoodResponseConsumerD(ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.result = objectRef;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(GraphQLResponse value) {
        String message = "searchFood response: ";
        Intrinsics.stringPlus(message, value);
        // Only the data part is stored, and errors inside the response are not stored; the store
        // precedes countDown so that the value is visible after await.
        this.result.element = value.getData();
        this.latch.countDown();
    }
}
