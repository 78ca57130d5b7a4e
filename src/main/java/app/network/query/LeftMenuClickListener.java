/*
 * Response callback that stores the GraphQL response data in the shared ObjectRef and then counts
 * the latch down, waking the thread that issued the request.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class LeftMenuClickListener implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public LeftMenuClickListener(final kotlin.jvm.internal.Ref.ObjectRef result1, final CountDownLatch latch1) {
        this.result = result1;
        this.latch = latch1;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate response: ", getPostsByDateResult);
        // Data is taken from getData without checking for errors. Because it is written before
        // countDown, the woken thread reads it safely.
        objectRef.element = getPostsByDateResult.getData();
        countDownLatch.countDown();
    }
}
