/*
 * Hands a GraphQL result to a blocked thread. The value is cast to GraphQLResponse, its getData()
 * goes into the shared ObjectRef, and the latch is counted down last, so the waiter reads the data
 * after await. A non-response value throws ClassCastException and leaves the latch untouched.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateDataConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        GraphQLResponse response = (GraphQLResponse) object;
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        result.element = response.getData();
        latch.countDown();
    }

    public PostsByDateDataConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
