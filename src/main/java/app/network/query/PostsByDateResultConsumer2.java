/*
 * Amplify success callback that keeps the data of the delivered GraphQLResponse in a shared holder
 * and counts down the caller's one-count latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostsByDateResultConsumer2 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public PostsByDateResultConsumer2(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Order matters: the value is stored before countDown so it is visible once await returns;
        // the response's error list is not examined.
        $result.element = response.getData();
        $latch.countDown();
    }
}
