/*
 * Delivers a GraphQL response's data to a thread waiting on the shared latch. The value is cast to
 * GraphQLResponse, getData() is put into the ObjectRef, and only then is the latch counted down,
 * so await returns with the data in place. A value of another type fails the cast before the latch
 * moves.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateResultConsumer implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    @Override
    public final void accept(Object object) {
        GraphQLResponse response = (GraphQLResponse) object;
        Intrinsics.stringPlus("getPostsByDate response: ", response);
        result.element = response.getData();
        latch.countDown();
    }

    public PostsByDateResultConsumer(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

}
