/*
 * Response callback that puts the GraphQL response's data into the shared result holder and then
 * counts the latch down, which wakes the thread waiting on it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GetPostsByDateResponseCacheConsumer implements Consumer<GraphQLResponse<Object>> {
    public final ObjectRef result;
    public final CountDownLatch latch;

    public GetPostsByDateResponseCacheConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<Object> graphQLResponse) {
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        // getData is stored as it is, so a null payload reaches the waiter as null.
        this.result.element = graphQLResponse.getData();
        // Releasing the latch after the write makes the data visible to the thread that returns
        // from await.
        this.latch.countDown();
    }
}
