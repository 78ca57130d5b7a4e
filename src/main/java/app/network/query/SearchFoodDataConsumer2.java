/*
 * Amplify success callback for a food search: it casts the delivered value to GraphQLResponse,
 * saves its data in a shared holder and releases the one-count latch a blocked caller waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodDataConsumer2 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public SearchFoodDataConsumer2(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("searchFood response: ", response);
        // Saved before countDown so the waiting thread reads it after await; errors carried inside
        // the response are not kept.
        $result.element = response.getData();
        $latch.countDown();
    }
}
