/*
 * Success callback that stores the response data in the shared ObjectRef and then releases the
 * latch. DeleteFoodShopReplyCoroutine gives it the data holder and returns whatever lands there.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class GetPostsByDateResponseCallback implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetPostsByDateResponseCallback(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate response: ", getPostsByDateResult);
        // Whatever getData returns is stored, and getErrors is not consulted, so a response that
        // carries only errors still releases the waiter.
        objectRef.element = getPostsByDateResult.getData();
        countDownLatch.countDown();
    }
}
