/*
 * Success callback for a blocking Amplify API call. It copies the GraphQL response data into the
 * shared holder, then counts down the latch so the requesting thread can return it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.concurrent.CountDownLatch;

public final class SearchFoodResponseConsumer10 implements Consumer {
    public final CountDownLatch $latch;
    public final ObjectRef<Object> $result;

    /**
     * The holder and latch are shared with the requester, which reads the holder after await.
     */
    public SearchFoodResponseConsumer10(ObjectRef<Object> objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }

    @Override
    public final void accept(Object val) {
        ObjectRef objectRef = this.$result;
        CountDownLatch countDownLatch = this.$latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) val;
        Intrinsics.stringPlus("searchFood response: ", graphQLResponse);
        // Only the response data is kept, and it may be null. It is set before countDown so the
        // waiter sees it.
        objectRef.element = graphQLResponse.getData();
        countDownLatch.countDown();
    }
}
