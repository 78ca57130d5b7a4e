/*
 * Success consumer used by the food record comment mutation: it puts the response's data into the
 * shared result ObjectRef and then counts down the one-count latch that the mutation waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodResponseConsumer22 implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public SearchFoodResponseConsumer22(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("searchFood response: ", value2);
        // Requires a non-null response; the data object is stored without a cast.
        objectRef.element = value2.getData();
        countDownLatch.countDown();
    }
}
