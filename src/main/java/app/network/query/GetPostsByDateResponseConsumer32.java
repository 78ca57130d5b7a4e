/*
 * Amplify success callback for a posts-by-date request. It writes the GraphQL data payload into
 * the shared holder, then opens the one-count latch the caller is blocked on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer32 implements Consumer {
    public final CountDownLatch latch;
    public final Ref.ObjectRef result;

    public GetPostsByDateResponseConsumer32(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        // Stores the parsed data rather than the response wrapper, so the waiter gets the data
        // object directly.
        objectRef.element = graphQLResponse.getData();
        // Ordered after the store, so the released thread is sure to read the new value.
        countDownLatch.countDown();
    }
}
