/*
 * Amplify success callback for a posts-by-date query: it casts the delivered value to
 * GraphQLResponse, keeps only its data in the shared holder, and releases the one-count latch a
 * waiting caller blocks on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateDataConsumer2 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public PostsByDateDataConsumer2(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Set before countDown so the data is visible to the thread returning from await; errors
        // inside the response are not copied.
        $result.element = response.getData();
        $latch.countDown();
    }
}
