/*
 * Success callback that copies the parsed data of a GraphQL response into the shared holder and
 * then releases the thread waiting on the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer6 implements Consumer<GraphQLResponse> {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public GetPostsByDateResponseConsumer6( Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
        this.$result = objectRef;
        this.$latch = countDownLatch;
    }


    @Override
    public final void accept( GraphQLResponse response) {
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Only getData is kept, and it is written before countDown so the thread returning from
        // await reads this value rather than the holder's earlier one.
        this.$result.element = response.getData();
        this.$latch.countDown();
    }
}
