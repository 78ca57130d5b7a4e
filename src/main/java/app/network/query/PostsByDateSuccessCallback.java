/*
 * Handles a successful posts-by-date call. It copies the response's data object into resultRef,
 * whatever its contents, then counts the latch down to wake the waiting thread.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateSuccessCallback implements Consumer {
    public final kotlin.jvm.internal.Ref.ObjectRef<Object> $resultRef;
    public final CountDownLatch $latch;

    @Override
    public final void accept(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef = this.$resultRef;
        CountDownLatch latch = this.$latch;
        GraphQLResponse response = (GraphQLResponse) value;
        kotlin.jvm.internal.Intrinsics.stringPlus("getPostsByDate response: ", response);
        // Response errors are not read here; getData's value is stored even when null, replacing
        // any earlier value.
        resultRef.element = response.getData();
        latch.countDown();
    }

    public PostsByDateSuccessCallback(kotlin.jvm.internal.Ref.ObjectRef<Object> resultRef, CountDownLatch latch) {
        this.$resultRef = resultRef;
        this.$latch = latch;
    }
}
