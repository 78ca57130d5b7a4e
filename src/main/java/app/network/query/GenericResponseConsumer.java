/*
 * Amplify success callback that stores a GraphQL response's data in a shared holder and releases a
 * one-count latch so a blocked caller can read it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GenericResponseConsumer implements Consumer {
    public final String $key;
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public GenericResponseConsumer(String key, Ref.ObjectRef result, CountDownLatch latch) {
        this.$key = key;
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        // Any value other than a GraphQLResponse fails this cast with ClassCastException.
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("response: ", response);
        // Only getData is kept, and errors carried inside the response are not read; the data is
        // written before countDown so the awaiting thread sees it.
        $result.element = response.getData();
        $latch.countDown();
    }
}
