/*
 * Amplify success callback for a posts-by-date request. It places the response's data in a holder
 * shared with the waiting code and then counts the latch down so that code can continue.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer42 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Receives the data payload of the response; the waiting code reads it after await.
     */
    public final Ref.ObjectRef result;

    public GetPostsByDateResponseConsumer42(Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.stringPlus("getPostsByDate response: ", graphQLResponse);
        objectRef.element = graphQLResponse.getData();
        // Counting down after the write means the waiter, once released, is sure to see the stored
        // data.
        countDownLatch.countDown();
    }
}
