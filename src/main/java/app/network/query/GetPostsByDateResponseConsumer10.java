/*
 * Amplify success callback for a posts-by-date request. It keeps the response's data payload, not
 * the whole GraphQLResponse, in the shared holder and then opens the latch for the waiting thread.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer10 implements Consumer {
    public final CountDownLatch latch;
    public final Ref.ObjectRef result;

    public GetPostsByDateResponseConsumer10(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        // Only getData() is kept; the rest of the GraphQLResponse is not passed on.
        objectRef.element = graphQLResponse.getData();
        // Comes after the write, so the thread returning from await is sure to see the data.
        countDownLatch.countDown();
    }
}
