/*
 * Amplify GraphQL success callback that writes the response data into the shared holder and counts
 * down the latch a caller is blocked on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class UserQueryDataConsumer implements Consumer<GraphQLResponse<?>> {
    public final String requestKey;
    public final Ref.ObjectRef<Object> result;
    public final CountDownLatch latch;

    public UserQueryDataConsumer(String requestKey, Ref.ObjectRef<Object> result, CountDownLatch latch) {
        this.requestKey = requestKey;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse<?> response) {
        Intrinsics.stringPlus("response: ", response);
        // The write happens before countDown, and the latch makes it visible to the thread that
        // returns from await.
        result.element = response.getData();
        latch.countDown();
    }
}
