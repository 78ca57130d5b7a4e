/*
 * Success callback for an Amplify GraphQL search: casts the value to GraphQLResponse, stores
 * getData() in the shared ObjectRef, then counts the latch down, so a thread released from await
 * sees the data. A wrong type throws ClassCastException first.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        GraphQLResponse response = (GraphQLResponse) object;
        Intrinsics.stringPlus("searchFood response: ", response);
        result.element = response.getData();
        latch.countDown();
    }

    public SearchFoodConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
