/*
 * Hands a GraphQL response's data back to a blocked caller: the data goes into a shared ObjectRef,
 * and the one-count latch is then counted down to wake that caller.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateResponseListener implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateResponseListener(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("getPostsByDate response: ", value2);
        // Whatever getData returns, null included, is stored without a check.
        objectRef.element = value2.getData();
        countDownLatch.countDown();
    }
}
