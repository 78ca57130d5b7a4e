/*
 * Success callback for a posts-by-date request. It copies the response data into the shared
 * holder, then counts down the latch that the requesting thread blocks on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateDataConsumer4 implements Consumer {
    public PostsByDateDataConsumer4(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;
    @Override
    public final void accept(Object obj) {
        Ref.ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        GraphQLResponse response = (GraphQLResponse) obj;
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // getData is stored even when the response also carries errors. Writing before countDown
        // makes the value visible to the thread returning from await.
        objectRef.element = response.getData();
        countDownLatch.countDown();
    }
}
