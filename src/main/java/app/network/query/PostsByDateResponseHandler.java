/*
 * Stores the data of a successful GraphQL response into an ObjectRef shared with a waiting thread,
 * then counts down the one-count latch that thread blocks on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateResponseHandler implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateResponseHandler(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("getPostsByDate response: ", value2);
        objectRef.element = value2.getData();
        // The write to element precedes countDown, so it happens-before the waiter's return from
        // await and is seen there.
        countDownLatch.countDown();
    }
}
