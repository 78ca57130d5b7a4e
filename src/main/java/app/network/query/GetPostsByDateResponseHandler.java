/*
 * Response callback that moves the GraphQL data into the shared ObjectRef and then releases the
 * one-count latch that the requesting thread waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class GetPostsByDateResponseHandler implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetPostsByDateResponseHandler(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate response: ", getPostsByDateResult);
        // Only the data is passed on. The order of store then countDown is what makes the value
        // readable once await returns.
        objectRef.element = getPostsByDateResult.getData();
        countDownLatch.countDown();
    }
}
