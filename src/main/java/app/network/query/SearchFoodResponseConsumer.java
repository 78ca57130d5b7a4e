/*
 * Amplify success callback that moves search data to a waiting thread. The GraphQLResponse cast
 * comes first, then getData() is written into the shared ObjectRef, then the latch counts down, so
 * the data is visible once await returns. A wrong type fails the cast before anything is stored.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodResponseConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        GraphQLResponse response = (GraphQLResponse) object;
        Intrinsics.stringPlus("searchFood response: ", response);
        result.element = response.getData();
        latch.countDown();
    }

    public SearchFoodResponseConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
