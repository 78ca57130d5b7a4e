/*
 * Success consumer for an Amplify GraphQL call: it copies the response's data into a shared
 * ObjectRef and then releases a one-count latch that the requesting thread waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PostsByDateResponseCallback implements Consumer {

    public final ObjectRef result;

    public final CountDownLatch latch;

    public PostsByDateResponseCallback(ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object value) {
        ObjectRef objectRef = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse value2 = (GraphQLResponse) value;
        Intrinsics.stringPlus("getPostsByDate response: ", value2);
        // Expects a non-null GraphQLResponse; the data is stored as a plain Object with no cast
        // here.
        objectRef.element = value2.getData();
        countDownLatch.countDown();
    }
}
