/*
 * Amplify success callback for a posts-by-date request. It copies the response's data into a
 * holder shared with the waiting thread and then counts the latch down once to wake it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer23 implements Consumer {
    public final CountDownLatch latch;
    /**
     * Holder the waiter reads after the latch opens; this class stores only the response data in
     * it.
     */
    public final Ref.ObjectRef result;

    public GetPostsByDateResponseConsumer23(Ref.ObjectRef result, CountDownLatch countDownLatch) {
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
        // Must follow the write, since await's return is what makes the stored data visible to the
        // waiter.
        countDownLatch.countDown();
    }
}
