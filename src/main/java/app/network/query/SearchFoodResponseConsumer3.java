/*
 * Amplify success callback that writes a GraphQL response's data into the shared holder and then
 * counts down the one-count latch the requesting thread is blocked on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodResponseConsumer3 implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public SearchFoodResponseConsumer3(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("searchFood response: ", response);
        // The data write happens before countDown, so it is visible once await returns; only the
        // data is taken, and the response's errors are skipped.
        $result.element = response.getData();
        $latch.countDown();
    }
}
