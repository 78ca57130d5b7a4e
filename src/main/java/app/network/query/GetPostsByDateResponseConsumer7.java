/*
 * Success callback that copies the GraphQL response data into the shared ObjectRef and then counts
 * the latch down, so the blocked caller can pick the data up.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class GetPostsByDateResponseConsumer7 implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetPostsByDateResponseConsumer7(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate response: ", getPostsByDateResult);
        // Data is stored as returned by getData, unchecked, and errors in the response are
        // ignored; the store precedes countDown so it is visible after await.
        objectRef.element = getPostsByDateResult.getData();
        countDownLatch.countDown();
    }
}
