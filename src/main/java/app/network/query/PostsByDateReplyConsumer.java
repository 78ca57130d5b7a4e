/*
 * Amplify success callback that casts the delivered value to GraphQLResponse, stores its data in a
 * shared holder and counts down the one-count latch a blocked caller is waiting on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateReplyConsumer implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public PostsByDateReplyConsumer(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Storing first and counting down second makes the data visible after await returns; any
        // GraphQL errors in the response are dropped here.
        $result.element = response.getData();
        $latch.countDown();
    }
}
