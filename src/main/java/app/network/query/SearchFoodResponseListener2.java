/*
 * Success consumer for an Amplify GraphQL call: the response's data is written to a shared
 * ObjectRef, after which the one-count latch is released for the thread blocked on it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodResponseListener2 implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public SearchFoodResponseListener2(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("searchFood response: ", value2);
        objectRef.element = value2.getData();
        // Runs after the write, so the waiter is guaranteed to see the stored data once it returns
        // from await.
        countDownLatch.countDown();
    }
}
