/*
 * Passes GraphQL data to a blocked thread. The cast to GraphQLResponse comes first, then getData()
 * goes into the shared ObjectRef, and the latch counts down last, so the waiter reads the data
 * after await. A value of another type fails the cast and leaves the latch as it was.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodDataConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        GraphQLResponse response = (GraphQLResponse) object;
        Intrinsics.stringPlus("searchFood response: ", response);
        result.element = response.getData();
        latch.countDown();
    }

    public SearchFoodDataConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
